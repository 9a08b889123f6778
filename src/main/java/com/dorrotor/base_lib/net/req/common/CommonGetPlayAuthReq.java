/*
 * Collects the play-auth parameters through setters: content id, relation, business type and
 * course symbol, plus the course, user and trial flag declared further down. Every field is boxed
 * or a String, so anything left unset stays null rather than 0.
 */
package com.dorrotor.base_lib.net.req.common;

/**
 * Asks the play auth of a content within a course: its relation, business type and course symbol ("childcare", "weekBook", "sixty" ...).
 */
public class CommonGetPlayAuthReq {

    private String contentId;
    private Long relaId;
    private Integer bizType;
    private String courseSymbol;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    /**
     * Declared after the first four accessors, these three fields work the same way: nullable, and
     * set and read through plain accessors.
     */
    private Long courseId;
    private Long userId;
    private Integer onTrail;

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getOnTrail() {
        return onTrail;
    }

    public void setOnTrail(Integer onTrail) {
        this.onTrail = onTrail;
    }
}
