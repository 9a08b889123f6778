/*
 * Holds one ad's display data together with local state kept for it. The fields shared with
 * AdPopupDetailHo describe the material, while activityId, count, cacheFilePath and reported exist
 * only here. Every field has a getter and setter, and Serializable lets the whole record, local
 * state included, be stored by Java serialization.
 */
package com.dorrotor.base_lib.net.res.ad;

import java.io.Serializable;

/**
 * An ad ready to show (splash or popup), built from an AdPopupDetailHo: count is the showing number in the current cycle, cacheFilePath the local copy of the picture.
 */
public class AdInfoBean implements Serializable {

    private long id;
    /**
     * AdPopupDetailHo has no such field, so this value is set separately from the material fields
     * that class supplies.
     */
    private long activityId;
    private String picture;
    private String url;
    /**
     * liteUrl and wxAppId are public as well as having accessors, so code may read or write them
     * either way.
     */
    public String liteUrl;
    public String wxAppId;
    /**
     * These carry the same names as in AdPopupDetailHo, where startTime/endTime are times of day
     * and startDayTime/endDayTime are the campaign's epoch dates; for example, 08:00 is 28,800,000
     * ms.
     */
    private long startTime;
    private long endTime;
    private long startDayTime;
    private long endDayTime;
    private int upcount;
    /**
     * Reads 0 until set; setCount is the only way it changes in this class.
     */
    private int count;
    private int launchCycle;
    private String cacheFilePath;
    /**
     * False until setReported(true) is called.
     */
    private boolean reported;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLiteUrl() {
        return liteUrl;
    }

    public void setLiteUrl(String liteUrl) {
        this.liteUrl = liteUrl;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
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

    public long getStartDayTime() {
        return startDayTime;
    }

    public void setStartDayTime(long startDayTime) {
        this.startDayTime = startDayTime;
    }

    public long getEndDayTime() {
        return endDayTime;
    }

    public void setEndDayTime(long endDayTime) {
        this.endDayTime = endDayTime;
    }

    public int getUpcount() {
        return upcount;
    }

    public void setUpcount(int upcount) {
        this.upcount = upcount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLaunchCycle() {
        return launchCycle;
    }

    public void setLaunchCycle(int launchCycle) {
        this.launchCycle = launchCycle;
    }

    public String getCacheFilePath() {
        return cacheFilePath;
    }

    public void setCacheFilePath(String cacheFilePath) {
        this.cacheFilePath = cacheFilePath;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }
}
