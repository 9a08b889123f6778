package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Fission (share to earn) activity of a goods: its price in fen and time left (ms).
 */
public class FissionDetailBean implements Serializable {
    private long activityId;
    private String activityName;
    private long fissionPrice;
    private long remainTime;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getFissionPrice() {
        return fissionPrice;
    }

    public void setFissionPrice(long fissionPrice) {
        this.fissionPrice = fissionPrice;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
