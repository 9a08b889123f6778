/*
 * Carries the subject and course ids, which are fixed by the constructor and have no setters, plus
 * a bizSymbol and an onTrail flag that come only from setters.
 */
package com.dorrotor.base_lib.net.req.learn;

/**
 * Marks a course of a subject as learnt.
 */
public class LearnCourseReq {
    private long subjectId;
    private long courseId;
    private String bizSymbol;
    /**
     * Stays 0, and bizSymbol stays null, unless the matching setter is called.
     */
    private int onTrail;

    public LearnCourseReq(long subjectId, long courseId) {
        this.subjectId = subjectId;
        this.courseId = courseId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public int getOnTrail() {
        return onTrail;
    }

    public void setOnTrail(int onTrail) {
        this.onTrail = onTrail;
    }
}
