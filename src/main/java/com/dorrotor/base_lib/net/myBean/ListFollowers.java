package com.dorrotor.base_lib.net.myBean;

import java.util.List;

/**
 * One page of a follow or fans list.
 */
public class ListFollowers {

    private List<FollowerBean> data;

    public List<FollowerBean> getData() {
        return data;
    }
}
