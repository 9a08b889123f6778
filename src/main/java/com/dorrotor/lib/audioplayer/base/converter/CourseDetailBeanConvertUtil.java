package com.dorrotor.lib.audioplayer.base.converter;

import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

/**
 * Turns course items of other screens into the CourseDetailBean that the course components
 * (description, comments) read.
 */
public class CourseDetailBeanConvertUtil {

    /** A mother course lesson: the course, the lesson (sub item) and its description page. */
    public static CourseDetailBean convertMomCourse2Course(long courseId, CourseSource course) {
        CourseDetailBean bean = new CourseDetailBean();
        bean.setId(courseId);
        if (course != null) {
            bean.setSubItemId(course.getRelaId());
            bean.setDetailId(String.valueOf(course.getDetailId()));
            bean.setSourceId(course.getSourceId());
            bean.setFrontCover(course.getFrontCoverUrl());
            bean.setCourseTitle(course.getTitle());
        }
        return bean;
    }
}
