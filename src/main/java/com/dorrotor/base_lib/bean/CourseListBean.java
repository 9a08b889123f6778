package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/** One level (course) of a course outline. */
public class CourseListBean implements Serializable {
    private long courseId;
    private String title;

    public long getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }
}
