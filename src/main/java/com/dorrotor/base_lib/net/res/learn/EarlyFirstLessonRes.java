package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * The first lesson of early learning: its subject and courses.
 */
public class EarlyFirstLessonRes {
    private long subjectId;
    private String subjectName;
    private List<CourseListIndexRes.CourseListBean> courseList;

    public long getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<CourseListIndexRes.CourseListBean> getCourseList() {
        return courseList;
    }
}
