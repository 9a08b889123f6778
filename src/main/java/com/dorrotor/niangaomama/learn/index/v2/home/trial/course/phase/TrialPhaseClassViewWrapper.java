package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase;

import android.view.View;

import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.classes.TrialPhaseClassView;

/**
 * One course slot of a trial phase card: the view and the course it shows. A tap opens that
 * course's detail page, like a row of the course list.
 */
public class TrialPhaseClassViewWrapper {
    private final TrialPhaseClassView view;
    private long subjectId;
    private ListenIndexRes.SubjectListBean.CourseListBean courseBean;

    public TrialPhaseClassViewWrapper(TrialPhaseClassView view) {
        this.view = view;
        view.setOnClickListener((View v) -> {
            if (courseBean != null) {
                ARouterEx.Learn.skipToLearnCourseDetailFromTrial(subjectId, courseBean.getCourseId()).navigation();
            }
        });
    }

    public TrialPhaseClassView getView() {
        return view;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setCourseBean(ListenIndexRes.SubjectListBean.CourseListBean courseBean) {
        this.courseBean = courseBean;
    }
}
