package com.dorrotor.base_lib.net.req;

/**
 * Asks for one knowledge point (relaId) of a new cell course (courseId).
 */
public class NewCellCourseRelaDetailReq {
    private final long courseId;
    private final long relaId;

    public NewCellCourseRelaDetailReq(long courseId, long relaId) {
        this.courseId = courseId;
        this.relaId = relaId;
    }
}
