/*
 * Links the formal-course page to its presenter, which starts from initByBabyId with two baby ids.
 * The view can take a combined list (evaluation subjects, the courses answer and ask beans), one
 * phase's courses, or an invalid-course page built from a preview and empty text.
 */
package com.dorrotor.niangaomama.learn.index.course;

import android.content.Context;

import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;

import java.util.ArrayList;

public interface LearnCourseContract {
    interface View {
        Context getViewContext();

        void initCourseList(ArrayList<GetEvaluationSubject> lastData, CoursesResponse response,
                            ArrayList<AskListBean> gamCourseList);

        void initPhaseCourseList(int phase, CoursesResponse response);

        void showInvalidCoursePage(CoursesResponse.Preview preview, String emptyDesc);

        void toast(String msg);

        void finishRefresh();

        void showEmpty();

        void showError();
    }

    interface Presenter {
        void initByBabyId(long babyId, long babyId2);
    }
}
