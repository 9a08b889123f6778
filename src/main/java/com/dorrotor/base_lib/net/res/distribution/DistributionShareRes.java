package com.dorrotor.base_lib.net.res.distribution;

import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;

import java.util.List;

/**
 * Share materials of a goods item for the one-step share screen; code tells whether the item has
 * any (10000) or is no longer shareable (40008).
 */
public class DistributionShareRes {

    private int code;
    private List<OneStepGroupBean> groupList;

    public int getCode() {
        return code;
    }

    public List<OneStepGroupBean> getGroupList() {
        return groupList;
    }
}
