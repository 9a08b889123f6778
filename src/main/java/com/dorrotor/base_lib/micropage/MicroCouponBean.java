package com.dorrotor.base_lib.micropage;

/**
 * One coupon of a micro page's coupon list: its image, what it is ("COUPON" or "COUPONPACK") and
 * the id and key that claim it, and how the page answers a claim (a result pop-up, or a jump to
 * where the coupon is used).
 */
public class MicroCouponBean implements IMicroNodeBean {
    private String image;
    private String type;
    private long couponId;
    private String couponKey;
    private boolean popResult;
    private boolean autoSkipResult;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCouponKey() {
        return couponKey;
    }

    public boolean popResult() {
        return popResult;
    }

    public boolean autoSkipResult() {
        return autoSkipResult;
    }

    /** A coupon is fetched where it is tapped; it opens no link. */
    @Override
    public String buildUrl() {
        return "";
    }
}
