package com.dorrotor.base_lib.net.req;

/**
 * The group-buy coupon of the popup: the user's coupon (whether the popup asks), or one claimed by
 * its popup config id.
 */
public class GroupBuyCouponReq {
    private Boolean popup;
    private Long configId;

    public static GroupBuyCouponReq ofUser(boolean popup) {
        GroupBuyCouponReq req = new GroupBuyCouponReq();
        req.popup = popup;
        return req;
    }

    public static GroupBuyCouponReq ofConfig(long configId) {
        GroupBuyCouponReq req = new GroupBuyCouponReq();
        req.configId = configId;
        return req;
    }
}
