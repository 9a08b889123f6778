package com.dorrotor.base_lib.net.req;

/**
 * Claims a coupon (or a coupon pack) by its id and key.
 */
public class FetchCouponReq {
    private long couponId;
    private String couponKey;

    public FetchCouponReq(long couponId, String couponKey) {
        this.couponId = couponId;
        this.couponKey = couponKey;
    }
}
