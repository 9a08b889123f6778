package com.dorrotor.evaluation.v2.learn.main.fragment.course;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean;

/** One week of the child education home: its lessons, free trial and records. */
public interface EducationWeekContract {

    interface IView extends BaseView {
        void showTopContent(EducationWeekCourseBean bean);

        String getpageTitle();

        String getPageName();
    }

    interface IPresenter {
        void loadWeekCourse(long seriesCourseId, long categoryId, long courseId, Long relaId);
    }
}
