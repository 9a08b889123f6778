package com.dorrotor.base_lib.net.myBean;

/** Courses that use a song (by its relation id). */
public class EarlyMusicRelatedCourseReq {
    private long relaId;


    public EarlyMusicRelatedCourseReq() {
    }

    public EarlyMusicRelatedCourseReq(long relaId) {
        this.relaId = relaId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }
}
