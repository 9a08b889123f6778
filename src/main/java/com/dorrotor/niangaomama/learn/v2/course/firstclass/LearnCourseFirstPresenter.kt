/*
 * Supplies data for the first-lesson screen. At construction it targets a LearnSubjectBean(1).
 * obtainData fetches the first-lesson resources, stores them on that bean and passes it to the
 * view through updateContent, or calls onLoadDataError on failure. A completed course is reported
 * to the server under the "early_course" tag, and the outcome is only logged.
 */
package com.dorrotor.niangaomama.learn.v2.course.firstclass

import com.dorrotor.base_lib.net.req.learn.LearnCourseReq
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean
import com.dorrotor.niangaomama.learn.v2.course.common.presenter.LearnCourseCommonPresenter
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonContract

class LearnCourseFirstPresenter(tempView: LearnCourseCommonContract.IView) : LearnCourseCommonPresenter(tempView) {

    val tag: String = "LearnCourseFirstPresenter"

    init {
        // Set in init so the bean already exists when obtainData writes firstClassRes into it.
        targetSubjectBean = LearnSubjectBean(1)
    }

    override fun obtainData() {
        learnModel.earlyFirstLesson()
                .subscribe({
                    targetSubjectBean.firstClassRes = it
                    NLog.info(tag, "获取第一节课资源成功 -> 更新界面")
                    // Always passes false for both isNext and dlnaPlay.
                    view.updateContent(false, targetSubjectBean,false)
                }) {
                    NLog.info(tag, "获取第一节课资源失败 -> " + it.message)
                    view.onLoadDataError()
                }
    }


    override fun courseLearnComplete(courseBean: LearnCourseBean?) {
        // A null course sends no request.
        courseBean?.also { course ->
            val learnCourseReq = LearnCourseReq(course.subjectId, course.courseId).apply {
                bizSymbol = "early_course"
                // onTrail is 1 for a trial course and 0 otherwise.
                onTrail = if (course.isTrial) 1 else 0
            }
            // The view is not told the result; both the success and the failure branch only log.
            learnModel.learnFirstLesson(learnCourseReq)
                    .subscribe({
                        NLog.info(tag, "标记" + course.subjectId + " -> " + course.courseId + " 已学")
                    }, {
                        NLog.info(tag, "标记" + course.subjectId + " -> " + course.courseId + " 失败")
                    })
        }
    }
}
