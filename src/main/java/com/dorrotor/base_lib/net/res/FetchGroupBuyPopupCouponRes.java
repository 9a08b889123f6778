package com.dorrotor.base_lib.net.res;

/**
 * The user's group-buy coupon: its value and the time left to use it. A response without a
 * coupon (no value) is empty.
 */
public class FetchGroupBuyPopupCouponRes {
    private long denomination;
    private long timeLeft;
    private String description;
    /** Where the coupon is used, as an app link. */
    private String useUrlApp;

    public long getDenomination() {
        return denomination;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public boolean isEmpty() {
        return denomination <= 0;
    }

    public String getDescription() {
        return description;
    }

    public String getUseUrlApp() {
        return useUrlApp;
    }
}
