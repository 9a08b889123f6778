package com.dorrotor.base_lib.net.trade;

import java.io.Serializable;

/**
 * The group buy (v2) an ongoing trade belongs to: its group detail id, its status (3 while the
 * group is open) and its end time in milliseconds.
 */
public class GroupBuyDetailV2Bean implements Serializable {

    private long groupDetailId;
    private int status;
    private long endTime;

    public long getGroupDetailId() {
        return groupDetailId;
    }

    public int getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }
}
