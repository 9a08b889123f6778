package com.dorrotor.base_lib.net.res;

/**
 * A user's fission red packet: the packet (detailId) of an activity (defineId, described by
 * fissDefineBean), its state (detailStatus 1 while friends are still joining, 2 once it has been
 * shared out), when it ends, the share price in fen, and the coupon it turned into with its time
 * limit.
 */
public class QueryFissRedPacketRes {

    public static final int STATUS_FISSING = 1;
    public static final int STATUS_FISS_SUCCESS = 2;

    private long detailId;
    private long defineId;
    private int detailStatus;
    private long endTime;
    private long couponLimitTime;
    private long sharePrice;
    private String shareImg;
    private FissDefineBean fissDefineBean;

    public boolean isFissing() {
        return detailStatus == STATUS_FISSING;
    }

    public boolean isFissSuccess() {
        return detailStatus == STATUS_FISS_SUCCESS;
    }

    public long getDetailId() {
        return detailId;
    }

    public long getDefineId() {
        return defineId;
    }

    public int getDetailStatus() {
        return detailStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCouponLimitTime() {
        return couponLimitTime;
    }

    public long getSharePrice() {
        return sharePrice;
    }

    public String getShareImg() {
        return shareImg;
    }

    public FissDefineBean getFissDefineBean() {
        return fissDefineBean;
    }

    /** The red packet activity: its name and the total amount shared out, in fen. */
    public static class FissDefineBean {
        private String name;
        private long totalAmount;

        public String getName() {
            return name;
        }

        public long getTotalAmount() {
            return totalAmount;
        }
    }
}
