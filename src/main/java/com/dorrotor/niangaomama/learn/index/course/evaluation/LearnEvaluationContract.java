/*
 * Pairs the evaluation course view with a presenter that has only init. The view receives the
 * subject list, a toast, and the end of a refresh.
 */
package com.dorrotor.niangaomama.learn.index.course.evaluation;

import android.content.Context;

import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;

import java.util.ArrayList;

public interface LearnEvaluationContract {
    interface View {
        Context getViewContext();

        void initEvaluationCourseList(ArrayList<GetEvaluationSubject> subjectList);

        void finishRefresh();

        void toast(String msg);
    }

    interface Presenter {
        void init();
    }
}
