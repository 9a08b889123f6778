/*
 * Activity whose int-coded click hook and four share hooks are called by OneStepImageListFragment
 * on its host.
 */
package com.dorrotor.base_lib.dist;

import com.dorrotor.base_lib.base.BaseActivity;

/**
 * @Function:  一键分销
 */
public class OneStepShareFunActivity extends BaseActivity {

    public void oneStepShareClick(int code) {

    }

    public void shareToWx(){

    }

    public void shareToPy(){

    }

    public void shareToHb(){

    }

    public void shareToLj(){

    }
}
