/*
 * Mutable holder of one share's details for tracking, filled field by field through the setters
 * and read back through the getters; nothing is checked or derived, and the fields do not depend
 * on one another.
 */
package com.dorrotor.base_lib.tracker.bean.share;

/**
 * What the tracker records of a shared 60-second video: where it was shared from and how.
 */
public class ShareCommodity {
    /**
     * Every field starts as null and stays null until its setter runs, so a reader must allow for
     * any of them being absent.
     */
    private String businessLine;
    private String columnName;
    private String position;
    private String shareUrl;
    private String shareMethod;
    /**
     * The video id is kept as text, so no parsing or range check happens here.
     */
    private String videoId;
    private String videoTitle;

    public String getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareMethod() {
        return shareMethod;
    }

    public void setShareMethod(String shareMethod) {
        this.shareMethod = shareMethod;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
