package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Fission (share to earn) activity of a goods: its price in fen and time left (ms).
 */
public class FissionDetailBean implements Serializable {
    private Long activityId;
    private String activityName;
    private int fissionPrice;
    /** Whether the user's fission (share to earn) is done. */
    private boolean finish;
    private long remainTime;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getFissionPrice() {
        return fissionPrice;
    }

    public void setFissionPrice(int fissionPrice) {
        this.fissionPrice = fissionPrice;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isFinish() {
        return finish;
    }
}
