package com.dorrotor.base_lib.net.res;

/**
 * The group-buy popup the user is due: the micro page (H5 page id) it belongs to.
 */
public class QueryGroupBuyPopupRes {
    private String h5PageId;
    /** The popup's config id, to claim its coupon by. */
    private long id;
    /** Seconds on the page before the popup shows. */
    private int delayTipsTime;
    /** The time span (ms) the popup runs in. */
    private long startTime;
    private long endTime;

    public String getH5PageId() {
        return h5PageId;
    }

    public long getId() {
        return id;
    }

    public int getDelayTipsTime() {
        return delayTipsTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
