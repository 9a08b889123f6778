package com.dorrotor.niangaomama.learn.v2.month05.month;

import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes;
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Contract;

/**
 * The 0-5 months video course page: one subject whose first course is shown.
 */
public interface LearnCourse05Contract {

    interface IView extends LearnCourseType2Contract.IView {
        void obtainCourseDataSuccess(CourseListIndexRes data);
    }

    interface IPresenter extends LearnCourseType2Contract.IPresenter {
        CourseListIndexRes getCourseData();

        void setCourseData(CourseListIndexRes data);
    }
}
