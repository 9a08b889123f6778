package com.dorrotor.base_lib.event.math;

/**
 * Posted when a math course has been bought, so the open math pages reload it.
 */
public class BuyCourseSuccessEvent {

    private final long courseId;

    public BuyCourseSuccessEvent(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }
}
