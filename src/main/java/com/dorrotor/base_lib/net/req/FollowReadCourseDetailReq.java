/*
 * Identifies a follow-read course by courseId and bizSymbol, both fixed in the constructor and
 * read back only through getters.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Detail of a follow-read course.
 */
public class FollowReadCourseDetailReq {
    private long courseId;
    private String bizSymbol;

    public FollowReadCourseDetailReq(long courseId, String bizSymbol) {
        this.courseId = courseId;
        this.bizSymbol = bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }
}
