/*
 * Holds the two ids that pick one song, a course and a relation, for a query of whether it is
 * liked; values are stored without any check.
 */
package com.dorrotor.base_lib.net.req.learn;

/** Whether a song (course and relation) is liked. */
public class IsLikeEarlyMusicReq {
    private long courseId;
    private long relaId;


    /**
     * The no-arg form leaves both ids at 0 until the setters run.
     */
    public IsLikeEarlyMusicReq() {
    }

    public IsLikeEarlyMusicReq(long courseId, long relaId) {
        this.courseId = courseId;
        this.relaId = relaId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }
}
