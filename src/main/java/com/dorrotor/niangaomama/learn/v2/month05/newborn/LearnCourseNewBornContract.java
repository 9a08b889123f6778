package com.dorrotor.niangaomama.learn.v2.month05.newborn;

import com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes;
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Contract;

/**
 * The newborn care course page: one lesson (audio or text) of a care album.
 */
public interface LearnCourseNewBornContract {

    interface IView extends LearnCourseType2Contract.IView {
        void obtainCourseDataSuccess(BabyCareCourseDetailRes babyCareCourseDetail);
    }

    interface IPresenter extends LearnCourseType2Contract.IPresenter {
        void obtainCourseData(long courseId, long sourceId);

        BabyCareCourseDetailRes getCourseData();
    }
}
