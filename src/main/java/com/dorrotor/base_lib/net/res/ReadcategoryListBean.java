/*
 * Describes one follow-read audio entry of a category list as a mutable bean. Every field has a
 * getter and setter, so the entry can be filled by deserialization or by hand, and Serializable
 * lets it be written out whole by Java serialization.
 */
package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * One follow-read audio (a poem or text) of a follow-read course category.
 */
public class ReadcategoryListBean implements Serializable {
    private long relaId;
    private String contentId;
    /**
     * An int here, while relaId and categoryId beside it are longs.
     */
    private int sourceId;
    private long categoryId;
    private String categoryTitle;
    private String title;
    /**
     * Kept as text; nothing in this class parses it into a number.
     */
    private String duration;
    private int readNum;
    /**
     * An int code with no named values in this class; it reads 0 until set.
     */
    private int status;
    /**
     * playFree and newestTag are primitive booleans, so they read false until set.
     */
    private boolean playFree;
    private boolean newestTag;

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPlayFree() {
        return playFree;
    }

    public void setPlayFree(boolean playFree) {
        this.playFree = playFree;
    }

    public boolean isNewestTag() {
        return newestTag;
    }

    public void setNewestTag(boolean newestTag) {
        this.newestTag = newestTag;
    }
}
