/*
 * Carries the same four fields as the poem detail request: business symbol and course, category
 * and relation ids, filled through setters. Unset ids stay 0, and an unset symbol stays null.
 */
package com.dorrotor.base_lib.net.req.gendu;

/**
 * Request naming one follow-read poem by course, category and relation ids.
 */
public class GetFollowReadSourceReq {
    private String bizSymbol;
    private long courseId;
    private long categoryId;
    private long relaId;

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }
}
