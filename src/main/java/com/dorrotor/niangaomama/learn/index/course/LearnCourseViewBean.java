/*
 * Holds the three results that LearnCoursePresenter zips together: the phase course response, the
 * evaluation subject list and the early_gam course list. They travel as one value to the success
 * handler. The fields keep the references they are given without copying, and the setters replace
 * them. The presenter's error handlers supply an empty response or empty lists, so the fields are
 * not null on that path.
 */
package com.dorrotor.niangaomama.learn.index.course;

import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;

import java.util.ArrayList;

public class LearnCourseViewBean {
    private CoursesResponse coursesResponse;
    private ArrayList<GetEvaluationSubject> evaluationResponse;
    private ArrayList<AskListBean> gamCourseResponse;

    public LearnCourseViewBean(CoursesResponse coursesResponse, ArrayList<GetEvaluationSubject> evaluationResponse, ArrayList<AskListBean> gamCourseResponse) {
        this.coursesResponse = coursesResponse;
        this.evaluationResponse = evaluationResponse;
        this.gamCourseResponse = gamCourseResponse;
    }

    public CoursesResponse getCoursesResponse() {
        return coursesResponse;
    }

    public void setCoursesResponse(CoursesResponse coursesResponse) {
        this.coursesResponse = coursesResponse;
    }

    public ArrayList<GetEvaluationSubject> getEvaluationResponse() {
        return evaluationResponse;
    }

    public void setEvaluationResponse(ArrayList<GetEvaluationSubject> evaluationResponse) {
        this.evaluationResponse = evaluationResponse;
    }

    public ArrayList<AskListBean> getGamCourseResponse() {
        return gamCourseResponse;
    }

    public void setGamCourseResponse(ArrayList<AskListBean> gamCourseResponse) {
        this.gamCourseResponse = gamCourseResponse;
    }
}
