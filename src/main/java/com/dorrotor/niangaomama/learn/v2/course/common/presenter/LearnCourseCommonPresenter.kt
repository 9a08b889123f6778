package com.dorrotor.niangaomama.learn.v2.course.common.presenter

import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.niangaomama.learn.v2.base.LearnTrialState
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonContract

/**
 * Base of the course page presenters: the view, the subject being shown, the learn requests and
 * the user's trial state.
 */
abstract class LearnCourseCommonPresenter(val view: LearnCourseCommonContract.IView) :
    LearnCourseCommonContract.IPresenter {

    lateinit var targetSubjectBean: LearnSubjectBean

    val learnModel: LearnModel = LearnModel.newInstance()

    val trialState = LearnTrialState()

    override fun getLearnSubjectBean(): LearnSubjectBean? = targetSubjectBean

    /**
     * A paid trade ends the trial: the next requests go out as a formal user.
     */
    override fun setTrial(isTrial: Boolean) {
        trialState.setTrial(isTrial)
        targetSubjectBean.isTrial = isTrial
    }

    override fun obtainSignedStatus() {
    }

    override fun obtainMusicRelated(courseBean: LearnCourseBean?) {
    }
}
