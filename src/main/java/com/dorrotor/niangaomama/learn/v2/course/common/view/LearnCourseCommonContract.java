/*
 * Contract between a course page view and its presenter. The presenter loads data, the signed
 * status and related music through the IPresenter calls. Results come back through the IView
 * callbacks, which have separate error callbacks for the first load and for the next subject.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view;

import com.dorrotor.base_lib.net.res.learn.LearnMusicBean;
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean;
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean;

import java.util.List;
import java.util.Map;

/**
 * The course pages (combine, first lesson) and their presenters.
 */
public interface LearnCourseCommonContract {

    interface IView {
        void updateContent(boolean isNext, LearnSubjectBean subject, boolean dlnaPlay);

        void onLoadDataError();

        void onLoadNextSujectError();

        void updateLikeState(boolean like);

        /** Sign counts by course id */
        void updateSignedStatus(Map<Long, Integer> signCountMap);

        void updateMusicRelated(List<LearnMusicBean> musics);

        String getPageTitle();
    }

    interface IPresenter {
        void obtainData();

        void obtainSignedStatus();

        void setTrial(boolean isTrial);

        void obtainMusicRelated(LearnCourseBean courseBean);

        void courseLearnComplete(LearnCourseBean courseBean);

        /**
         * In the common presenter base this returns a lateinit subject, so calling it before a
         * subject is set throws.
         */
        LearnSubjectBean getLearnSubjectBean();
    }
}
