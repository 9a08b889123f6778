package com.dorrotor.base_lib.constant;

import java.io.Serializable;

/**
 * The early education course a post was written for (-1 ids when there is none).
 */
public class PostCourseBean implements Serializable {

    private long courseId = -1;
    private long subjectId = -1;
    private String courseName;
    private String frontCover;

    public long getCourseId() {
        return courseId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getFrontCover() {
        return frontCover;
    }
}
