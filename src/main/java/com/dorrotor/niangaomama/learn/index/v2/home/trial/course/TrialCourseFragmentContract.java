/*
 * The trial course view receives the course index and the activity list together in one call; the
 * presenter also keeps the index for getListIndexRes and can change the baby's birthday.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course;

import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;

public interface TrialCourseFragmentContract {
    interface IView {
        void initCourseView(ListenIndexRes listenIndexRes, LearnGamListRes learnGamListRes);
    }

    interface IPresenter {
        void initData();

        ListenIndexRes getListIndexRes();

        void editBabyBirthday(long birthday);
    }
}
