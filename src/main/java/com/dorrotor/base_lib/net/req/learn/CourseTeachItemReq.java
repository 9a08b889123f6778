package com.dorrotor.base_lib.net.req.learn;

/**
 * Asks the teaching items (box items and items to prepare) of one course.
 */
public class CourseTeachItemReq {
    private long subjectId;
    private long courseId;
    private String bizSymbol;

    public CourseTeachItemReq(long subjectId, long courseId, String bizSymbol) {
        this.subjectId = subjectId;
        this.courseId = courseId;
        this.bizSymbol = bizSymbol;
    }
}
