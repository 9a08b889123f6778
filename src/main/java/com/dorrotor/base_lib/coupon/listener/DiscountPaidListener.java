package com.dorrotor.base_lib.coupon.listener;

/**
 * The coupon pop-up's pay button: the chosen coupon's id (null without one) and the price after it
 * (in fen, as text).
 */
public interface DiscountPaidListener {
    void startDiscountPaid(String couponId, String discountPrice);
}
