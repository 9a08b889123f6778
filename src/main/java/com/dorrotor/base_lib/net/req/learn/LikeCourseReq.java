/*
 * The subject id and the like value are fixed by the constructor; bizSymbol and onTrail come only
 * from setters and stay null and 0 otherwise.
 */
package com.dorrotor.base_lib.net.req.learn;

/**
 * Likes (1) or unlikes (2) a learn subject.
 */
public class LikeCourseReq {
    private long subjectId;
    private int like;
    private String bizSymbol;
    private int onTrail;

    /**
     * like is stored as given, with no check that it is 1 or 2.
     */
    public LikeCourseReq(long subjectId, int like) {
        this.subjectId = subjectId;
        this.like = like;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public int getOnTrail() {
        return onTrail;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public void setOnTrail(int onTrail) {
        this.onTrail = onTrail;
    }
}
