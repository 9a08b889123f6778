/*
 * Every field is a boxed type, so each stays null until its setter runs, and a missing value can
 * be told apart from 0.
 */
package com.dorrotor.base_lib.net.req.promote;

/**
 * The share of a lesson played (0..1), for the lesson (relaId), its source, course and business.
 */
public class PlayBehaviorReq {

    private Long relaId;
    private Long sourceId;
    private Long courseId;
    /**
     * bizType and bizSymbol are independent fields, and nothing here keeps them consistent with
     * each other.
     */
    private Integer bizType;
    private String bizSymbol;
    /**
     * A Float fraction. The setter stores any value, so keeping it within 0..1 is up to the
     * caller; for example, half of a lesson played is 0.5f.
     */
    private Float playPercent;

    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public Float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(Float playPercent) {
        this.playPercent = playPercent;
    }
}
