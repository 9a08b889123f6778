package com.dorrotor.base_lib.event.notify;

/**
 * The year card's coupon changed: its id ("-1" for none) and the price after it (-1 for none).
 */
public class YearCardCouponEvent {
    private final String couponId;
    private final long discountPrice;

    public YearCardCouponEvent(String couponId, long discountPrice) {
        this.couponId = couponId;
        this.discountPrice = discountPrice;
    }

}
