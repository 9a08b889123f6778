package com.dorrotor.base_lib.constant;

/**
 * 优惠券 枚举类
 */
public class CouponStatusType {
    /**
     * year 年卡
     */
    public static final int COUPON_TYPE_YEARCARD = 1;

    /**
     * half year 半年卡
     */
    public static final int COUPON_TYPE_HALF_YEARCARD = 2;

    /**
     * 商品页购买-知识购买
     */
    public static final int COUPON_TYPE_KNOWLEGE_BUYNOW = 4;

    /**
     * 商品页购买-数学盒子购买
     */
    public static final int COUPON_TYPE_MATHBOX = 5;
}
