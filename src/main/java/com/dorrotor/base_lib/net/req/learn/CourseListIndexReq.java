package com.dorrotor.base_lib.net.req.learn;

/**
 * Asks the lessons of one learn subject; onTrail 1 for a user in the trial period, else 0.
 */
public class CourseListIndexReq {
    private int onTrail;
    private long subjectId;

    public CourseListIndexReq(int onTrail, long subjectId) {
        this.onTrail = onTrail;
        this.subjectId = subjectId;
    }
}
