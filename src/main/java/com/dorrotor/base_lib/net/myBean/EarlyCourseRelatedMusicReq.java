package com.dorrotor.base_lib.net.myBean;

/**
 * Asks the music related to a learn course.
 */
public class EarlyCourseRelatedMusicReq {
    private long courseId;

    public EarlyCourseRelatedMusicReq(long courseId) {
        this.courseId = courseId;
    }
}
