/*
 * Carries one ad material as a plain bean, with a getter and setter per field. It is filled from a
 * reply and is the source that AdInfoBean is built from.
 */
package com.dorrotor.base_lib.net.res.ad;

/**
 * One material of an ad campaign. startTime/endTime are times of day (millis since midnight); upcount caps the showings a day, launchCycle is the days before the showing cycle restarts; startDayTime/endDayTime copy the campaign's date window.
 */
public class AdPopupDetailHo {

    private long id;
    private String picture;
    private String url;
    /**
     * Stored as received; nothing here checks which of url, liteUrl and wxAppId is set.
     */
    private String liteUrl;
    private String wxAppId;
    /**
     * For example, a window from 09:00 to 18:00 is startTime 32,400,000 and endTime 64,800,000
     * (hours × 3,600,000).
     */
    private long startTime;
    private long endTime;
    /**
     * upcount and launchCycle are ints that read 0 when unset; this class applies neither limit
     * itself.
     */
    private int upcount;
    private int launchCycle;
    /**
     * Unlike startTime/endTime in this class, these are epoch millis like AdPopupHo's
     * startTime/endTime, so the two pairs are not comparable with each other directly.
     */
    private long startDayTime;
    private long endDayTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getUpcount() {
        return upcount;
    }

    public void setUpcount(int upcount) {
        this.upcount = upcount;
    }

    public int getLaunchCycle() {
        return launchCycle;
    }

    public void setLaunchCycle(int launchCycle) {
        this.launchCycle = launchCycle;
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
}
