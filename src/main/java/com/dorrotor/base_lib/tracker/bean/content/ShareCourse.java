/*
 * Mutable holder of one course share for tracking: callers fill it through the setters, each of
 * which overwrites one field, and read it back through the getters, with no checks, defaults or
 * derived values.
 */
package com.dorrotor.base_lib.tracker.bean.content;

/**
 * 课程分享埋点信息: which course was shared, at what price, how and from where.
 */
public class ShareCourse {

    /**
     * String fields start as null and stay null until set; the setters take null or empty text as
     * given.
     */
    private String course_id;
    private String course_title;
    /**
     * Both prices are plain doubles with no unit, rounding or comparison applied here, and an
     * unset price reads back as 0.0 rather than as missing.
     */
    private double course_price;
    private double course_original_price;
    private String share_method;
    private String position;
    private String share_url;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public double getCourse_price() {
        return course_price;
    }

    public void setCourse_price(double course_price) {
        this.course_price = course_price;
    }

    public double getCourse_original_price() {
        return course_original_price;
    }

    public void setCourse_original_price(double course_original_price) {
        this.course_original_price = course_original_price;
    }

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
