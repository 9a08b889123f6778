/*
 * Holds the latest course response for the 0-5 month page and sends like and learned requests
 * about it. Both requests are skipped while no data is set, and each success asks the home screen
 * to refresh.
 */
package com.dorrotor.niangaomama.learn.v2.month05.month

import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.req.learn.LearnCourseReq
import com.dorrotor.base_lib.net.req.learn.LikeCourseReq
import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper

class LearnCourse05Presenter(private val view: LearnCourse05Contract.IView)
    : LearnCourse05Contract.IPresenter {

    @JvmField
    var courseListIndexRes: CourseListIndexRes? = null

    fun getView() = view

    override fun likeCourseClick() {

        courseListIndexRes?.let {
            // Like toggles between 1 and 2: a subject with like 1 sends 2, and the view then shows
            // not-liked with the cancel toast; any other value sends 1.
            val newLike = if (it.like == 1) 2 else 1;
            val request = LikeCourseReq(it.subjectId, newLike)
            request.onTrail = 0;
            request.bizSymbol = "early_course"

            LearnModel.newInstance()
                .likeCourse(request)
                .subscribe({
                    // The stored data changes only after the server accepts, so a failed request
                    // leaves the like state as it was.
                    courseListIndexRes?.like = newLike
                    val isLike = newLike == 1
                    val msg = if (isLike) "收藏成功" else "取消收藏"
                    view.updateLikeCourse(isLike)
                    ToastUtils.toast(msg)

                    LearnHomeRefreshHelper.providerZeroToFiveNotify()
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun markCourseLearned() {
        courseListIndexRes?.let {

            var subjectId = it.subjectId;
            // Marks the subject's first course; a null list or course id sends 0.
            var courseId = it.courseList?.get(0)?.courseId ?: 0

            val request = LearnCourseReq(subjectId, courseId);
            request?.bizSymbol = "early_course"
            request?.onTrail = 0;
            LearnModel.newInstance()
                .learnCourse(request)
                .subscribe({
                    LearnHomeRefreshHelper.providerZeroToFiveNotify()
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun getCourseData(): CourseListIndexRes {
        // Throws NullPointerException if called before setCourseData.
        return courseListIndexRes!!
    }

    override fun setCourseData(data: CourseListIndexRes) {
        this.courseListIndexRes = data
    }
}
