package com.dorrotor.base_lib.net.res;

import java.util.List;

/**
 * One page of the rebate account's entries.
 */
public class QueryChargeListRes {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
