/*
 * Identifies a follow-read category by courseId and categoryId under a bizSymbol. Unlike the list
 * request, both ids are primitive longs and required by the constructor.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Detail of one follow-read category.
 */
public class FollowReadcategoryDetailReq {
    private long courseId;
    private long categoryId;
    private String bizSymbol;

    public FollowReadcategoryDetailReq(long courseId, long categoryId, String bizSymbol) {
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.bizSymbol = bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }
}
