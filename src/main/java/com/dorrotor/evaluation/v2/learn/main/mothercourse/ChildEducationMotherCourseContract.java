package com.dorrotor.evaluation.v2.learn.main.mothercourse;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMotherCourseBean;

import java.util.List;

/**
 * 妈妈课列表: the mother courses the user has, with their learning progress.
 */
public interface ChildEducationMotherCourseContract {

    interface IView extends BaseView {
        void showContent(List<EducationMotherCourseBean> bean);
    }

    interface IPresenter {
        void loadMotherCourse();
    }
}
