package com.dorrotor.base_lib.net.req;

/**
 * Unlocks a category (type 1) or a course of a category (type 2, with its relaId) of a math
 * course.
 */
public class CourseUnLockReq {

    private long courseId;
    private long categoryId;
    private int type;
    private Long relaId;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }
}
