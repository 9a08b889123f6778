package com.dorrotor.base_lib.net.trade;

import java.util.List;

/**
 * The time-limited coupons a trade won for a new mall user, and the page where they are used.
 */
public class CouponQueryByTradeRes {
    private List<CouponBean> couponList;
    private String linkUrl;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /** There is something to show when the trade won at least one coupon. */
    public boolean isValid() {
        return couponList != null && !couponList.isEmpty();
    }

    /** A coupon: its value in fen, the order limit ("满￥99可用") and the days it stays valid. */
    public static class CouponBean {
        private long value;
        private String orderLimitDesc;
        private int validTime;

        public long getValue() {
            return value;
        }

        public String getOrderLimitDesc() {
            return orderLimitDesc;
        }

        public int getValidTime() {
            return validTime;
        }
    }
}
