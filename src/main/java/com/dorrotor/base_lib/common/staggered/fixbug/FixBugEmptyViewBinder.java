package com.dorrotor.base_lib.common.staggered.fixbug;

import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.ralvavan.nicobox.R;

/**
 * An empty cell that pads a one-item staggered list to two.
 */
public class FixBugEmptyViewBinder extends BaseViewBinder {

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_stagger_fix_bug;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
    }
}
