/*
 * Mutable holder for one answer: each field has a plain getter and setter, nothing is checked or
 * derived, and any field left unset reads as 0, false or null.
 */
package com.dorrotor.base_lib.net.res.freecourse;

import java.util.List;

/**
 * A page of a free course's node list with the course it belongs to and whether the user
 * subscribed to it.
 */
public class ChildcareNodeListResponse {

    private long courseId;
    private String courseTitle;
    private String courseSubTitle;
    private String courseFrontCover;
    private boolean subscribe;
    /**
     * Kept as a String rather than a number, so whatever text arrives is returned unparsed.
     */
    private String subscribers;
    /**
     * Nodes of this page; null until set, so callers must check before iterating.
     */
    private List<ChildcareNodeBean> data;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseSubTitle() {
        return courseSubTitle;
    }

    public void setCourseSubTitle(String courseSubTitle) {
        this.courseSubTitle = courseSubTitle;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public void setCourseFrontCover(String courseFrontCover) {
        this.courseFrontCover = courseFrontCover;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public List<ChildcareNodeBean> getData() {
        return data;
    }

    /**
     * Stores the list itself, not a copy, so later changes to the caller's list show through
     * getData.
     */
    public void setData(List<ChildcareNodeBean> data) {
        this.data = data;
    }

    public String getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(String subscribers) {
        this.subscribers = subscribers;
    }
}
