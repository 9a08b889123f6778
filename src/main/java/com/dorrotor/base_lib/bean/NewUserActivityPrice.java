/*
 * Holds a goods' new-user price as plain fields, each with a getter and setter, and is
 * Serializable. All fields are primitives or Strings, so a number that is absent reads as 0.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * New-user price of a goods (amounts in fen): type, whether it has started (2 started), and the
 * page that explains it.
 */
public class NewUserActivityPrice implements Serializable {
    private long activityPriceId;
    /**
     * Whole fen, so 2990 is 29.90 yuan.
     */
    private long activityPrice;
    private int type;
    /**
     * Only 2 means started, so the default 0 when the field is absent reads as not started. type
     * is a separate number and does not decide this.
     */
    private int hasStart;
    private String newUserUrl;
    private String newUserContent;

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

    public String getNewUserUrl() {
        return newUserUrl;
    }

    public void setNewUserUrl(String newUserUrl) {
        this.newUserUrl = newUserUrl;
    }

    public String getNewUserContent() {
        return newUserContent;
    }

    public void setNewUserContent(String newUserContent) {
        this.newUserContent = newUserContent;
    }
}
