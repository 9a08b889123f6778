package com.dorrotor.evaluation.v2.learn.main.contract;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthCourseBean;

/**
 * 新早教主页: one month of courses (weeks, exam, guide), the timetable of months and the mother
 * course entry.
 */
public interface EducationHomeContract {

    interface IView extends BaseView {
        void showTopContent(EducationMonthCourseBean bean);

        void showMotherCourse(boolean show);

        String getpageTitle();

        String getPageName();
    }

    interface IPresenter {
        void loadMonthCourse(Integer month, Long courseId, String bizSymbol, int bizType, long seriesCourseId);

        void getTimetable(long seriesCourseId, int bizType, String bizSymbol);

        void subscribeMotherCruse();
    }
}
