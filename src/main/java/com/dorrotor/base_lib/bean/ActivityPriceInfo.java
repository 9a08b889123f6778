/*
 * A plain serializable holder of one activity price, with a getter and setter per field and no
 * checks. Any value the server sends, including zero or negative times, is kept as it is.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * One activity price of a goods (fen): type 1 activity price, 2 flash-sale price; hasStart 2 once
 * it has started; times in ms.
 */
public class ActivityPriceInfo implements Serializable {
    private long activityPriceId;
    /**
     * In fen, so 990 here means 9.90 yuan.
     */
    private long activityPrice;
    /**
     * There is no enum or range check, so a value other than 1 or 2 is stored unchanged.
     */
    private int type;
    /**
     * A primitive int, so it is 0 when never set, which is not the started value 2.
     */
    private int hasStart;
    private long startTime;
    private long endTime;
    /**
     * Stored as sent. This class does not compute it from startTime or endTime, so the three
     * fields are not kept in step here.
     */
    private long remainTime;
    private String backgroundImage;
    private String activityUrl;

    public long getActivityPriceId() {
        return activityPriceId;
    }

    public void setActivityPriceId(long activityPriceId) {
        this.activityPriceId = activityPriceId;
    }

    public long getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(long activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHasStart() {
        return hasStart;
    }

    public void setHasStart(int hasStart) {
        this.hasStart = hasStart;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
