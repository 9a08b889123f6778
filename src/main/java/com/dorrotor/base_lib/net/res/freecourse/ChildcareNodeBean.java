package com.dorrotor.base_lib.net.res.freecourse;

/**
 * One audio of a free course's node list (childcare knowledge, Nico radio): its title and tag,
 * duration in seconds, play count, how far the user played it (0..1), publish date (ms) and type.
 */
public class ChildcareNodeBean {

    private long relaId;
    private String title;
    private String tag;
    private String duration;
    private long playNum;
    private double playPercent;
    private long publishDate;
    private int type;

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getPlayNum() {
        return playNum;
    }

    public void setPlayNum(long playNum) {
        this.playNum = playNum;
    }

    public double getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(double playPercent) {
        this.playPercent = playPercent;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
