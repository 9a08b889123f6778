/*
 * Carries one weekly reading plan card as the backend sends it. It is read through getters only,
 * and no field is set in code.
 */
package com.dorrotor.base_lib.net.feedstream.bean.weekbook;

/**
 * A weekly reading plan card of the home feed.
 */
public class MicroFeedWeekbookBean {
    private long courseId;
    private long categoryId;
    private String relaTitle;
    private String categoryName;
    private String categoryFrontCover;
    private String playCountStr;
    /**
     * Kept as an int, not a boolean, and isFree() returns it unchanged, so callers compare its
     * value themselves.
     */
    private int isFree;
    private boolean onTrail;


    public long getCourseId() {
        return courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getRelaTitle() {
        return relaTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryFrontCover() {
        return categoryFrontCover;
    }

    public String getPlayCountStr() {
        return playCountStr;
    }

    public int isFree() {
        return isFree;
    }

    public boolean isOnTrail() {
        return onTrail;
    }
}
