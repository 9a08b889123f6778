package com.dorrotor.base_lib.net.res;

/**
 * A claimed coupon: where it can be used, as an app link or else a web URL.
 */
public class FetchCouponRes {
    private String useUrl;
    private String useUrlApp;

    public String getUseUrl() {
        return useUrl;
    }

    public String getUseUrlApp() {
        return useUrlApp;
    }
}
