/*
 * Sends the course requests for the newborn course page through LearnModel's subscribable calls:
 * loading details, toggling like and marking the course learned. A successful detail load is
 * cached in courseDetailRes, and the like and learned calls read that cache. Both calls do nothing
 * until the cache is filled. Errors are only printed or logged.
 */
package com.dorrotor.niangaomama.learn.v2.month05.newborn

import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Contract

class LearnCourseNewBornPresenter(val view: LearnCourseType2Contract.IView) :
    LearnCourseNewBornContract.IPresenter {

    /**
     * The cache filled by obtainCourseData. getCourseData, likeCourseClick and markCourseLearned
     * all depend on it.
     */
    @JvmField
    var courseDetailRes: BabyCareCourseDetailRes? = null

    override fun obtainCourseData(courseId: Long, sourceId: Long) {
        // The view must also implement LearnCourseNewBornContract.IView, or the cast throws. On
        // failure the stack trace is printed and the old cache stays as it was.
        LearnModel.newInstance().babyCareCourseDetail(courseId, sourceId)
            .subscribe({ res ->
                this.courseDetailRes = res
                (view as LearnCourseNewBornContract.IView).obtainCourseDataSuccess(res)
            }, {
                it.printStackTrace()
            })
    }

    override fun getCourseData(): BabyCareCourseDetailRes {
        // Throws if this is called before a successful load.
        return this.courseDetailRes!!
    }

    /**
     * 课程喜欢按钮
     */
    override fun likeCourseClick() {
        val courseRes = this.courseDetailRes ?: return
        val like = courseRes.like != 1
        // For example, like == 1 sends type 2 and later sets like to 0. Any other value sends type
        // 1 and later sets like to 1.
        val type = if (like) 1 else 2
        LearnModel.newInstance()
            .likeEarlyBabyCareCourse(courseRes.courseId, courseRes.nodeId, type)
            .subscribe({ response ->
                if (response.code == 10000) {
                    // The cache, button, toast and home refresh change only when the response code
                    // is 10000. Other codes leave everything unchanged.
                    courseDetailRes?.like = if (like) 1 else 0
                    view.updateLikeCourse(like)
                    ToastUtils.toast(if (like) "收藏成功" else "取消收藏")
                    LearnHomeRefreshHelper.providerBabyCareNotify()
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 标记课程已学习
     */
    override fun markCourseLearned() {
        // Returns without a request if no course has loaded yet.
        val courseDetailRes = this.courseDetailRes ?: return
        LearnModel.newInstance().learnEarlyBabyCareCourse(courseDetailRes.courseId, courseDetailRes.nodeId)
            .subscribe({
                //标记成功，通知首页刷新
                NLog.info("AudioDoctor", "")
                // The home page is told to refresh only on success. A failure is only logged.
                LearnHomeRefreshHelper.providerBabyCareNotify()
            }, {
                //标记请求失败
                NLog.info("AudioDoctor", "")
            })
    }
}
