package com.dorrotor.niangaomama.learn.sign.v2;

/**
 * Names a coupon's kind by its group type.
 */
public class CouponUtil {

    public static String getCouponStyle(int groupType) {
        switch (groupType) {
            case 1:
                return "商品券";
            case 2:
                return "课程券";
            default:
                return "优惠券";
        }
    }
}
