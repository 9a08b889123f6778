/*
 * Carries the same course and relation ids as IsLikeEarlyMusicReq, plus an action type; each can
 * be given to the constructor or set later through setters.
 */
package com.dorrotor.base_lib.net.req.learn;

/** Like (type 1) or unlike (type 2) a song. */
public class LikeEarlyMusicReq {
    private long courseId;
    private long relaId;
    private int type;


    public LikeEarlyMusicReq() {
    }

    /**
     * type is stored as given, with no check that it is 1 or 2; the no-arg form leaves it at 0,
     * which is neither.
     */
    public LikeEarlyMusicReq(long courseId, long relaId, int type) {
        this.courseId = courseId;
        this.relaId = relaId;
        this.type = type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
