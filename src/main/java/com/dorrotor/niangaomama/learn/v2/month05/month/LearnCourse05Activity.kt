/*
 * Plays one 0-5 month subject as a video course: it reads a subject id from the intent, fetches
 * the course list, stores the response in the presenter and in its own fields, then sets up the
 * like button, tabs and video. The current course is always the first in the list. When a video
 * finishes, a star animation plays, then the next subject is fetched and the video, description
 * and tracking data are swapped in place.
 */
package com.dorrotor.niangaomama.learn.v2.month05.month

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseConverter
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Activity
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Contract
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

/**
 * 0-5 月龄
 */
class LearnCourse05Activity : LearnCourseType2Activity(), LearnCourse05Contract.IView {

    /**
     * The last fetched response and its first course; every bean, title, tracker builder and URL
     * below reads these, so they are replaced together through updateSubjectAndCourse.
     */
    private var subject: CourseListIndexRes? = null
    private var course: CourseListIndexRes.CourseListBean? = null

    /**
     * Assigned only in generatePresenter; initData and the next-subject callback read it, so
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    lateinit var learnCourse05Presenter: LearnCourse05Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        AudioPlayClient.getInstance().playPause()

        initData()
    }

    private fun initData() {
        // A missing intent or extra yields -1, which stops loading with an error toast and leaves
        // the page without data.
        var subjectId = intent?.getLongExtra("subjectId", -1) ?: -1
        if (subjectId == -1L) {
            ToastUtils.toast("数据错误,请退出重试!")
            return
        }
        LearnModel.newInstance()
            .courseListIndex(false, subjectId)
            .subscribe({
                // The presenter gets the response first, so its like and learned requests use the
                // same subject the view shows.
                learnCourse05Presenter.setCourseData(it)
                obtainCourseDataSuccess(it)
                // Runs after obtainCourseDataSuccess has set course, so the tracked title includes
                // the course name.
                LearnTrackerHelper.courseAppView(pageTitle)
            }, {
                it.printStackTrace()
            })
    }

    override fun getPageTitle(): String {
        return "0-5月龄视频_" + course?.title + "课"
    }

    override fun generatePresenter(): LearnCourseType2Contract.IPresenter {
        learnCourse05Presenter = LearnCourse05Presenter(this)
        return learnCourse05Presenter
    }

    override fun obtainCourseDataSuccess(data: CourseListIndexRes) {
        // An empty list ends the activity here, which also guards the index 0 read in
        // updateSubjectAndCourse.
        if (CollectionUtils.isEmpty(data.courseList)) {
            ToastUtils.toast("课程为空")
            finish()
            return
        }
        updateSubjectAndCourse(data)
        decorateLikeBtn(subject?.like == 1)
        decorateTabs(isTabsNeedShow)
        showVideoFragment()
    }

    /**
     * A null response clears subject but leaves course as it was.
     */
    fun updateSubjectAndCourse(data: CourseListIndexRes?) {
        subject = data
        if (data != null) {
            course = data.courseList[0]
        }
    }

    override fun onVideoPlayComplete(isDLNAPlayComplete: Boolean) {
        // after the star animation, load the next subject if there is one
        var runnable = Runnable {
            // A null subject or a next id of 0 or below means there is no further subject, so
            // nothing is loaded.
            val nextSubjectId = subject?.nextSubjectId ?: 0
            if (nextSubjectId > 0) {
                LearnHomeRefreshHelper.providerZeroToFiveNotifyNextSubject(nextSubjectId)
                LearnModel.newInstance()
                    .courseListIndex(false, nextSubjectId)
                    .subscribe({
                        // An empty next subject is ignored, leaving the current subject, presenter
                        // data and video unchanged.
                        if (CollectionUtils.isEmpty(it.courseList)) {
                            return@subscribe
                        }
                        learnCourse05Presenter.setCourseData(it)
                        updateSubjectAndCourse(it)
                        decorateLikeBtn(it.like == 1)
                        // These steps must follow updateSubjectAndCourse, because the video bean,
                        // the description URL and the page title are all built from the fields it
                        // just set.
                        updateVideoForNextCourse(isDLNAPlayComplete)
                        descFragment?.updateUrl(descUrl)
                        LearnTrackerHelper.courseAppView(pageTitle)
                    }, {
                        it.printStackTrace()
                    })
            }
        }

        // In full screen the star animation plays inside the video fragment, otherwise on the
        // activity's own view; both take the same runnable.
        if (videoFragment?.isFullScreen == true) {
            videoFragment?.startGainStarAnim(runnable)
        } else {
            gainStarView.startAnimWithRunnable(runnable)
        }
    }

    fun updateVideoForNextCourse(dlnaPlayComplete: Boolean) {
        // Passes the DLNA flag and its negation: for a locally finished video (false) the second
        // argument is true and the third false.
        videoFragment
            ?.updateVideoPlayInfo(createLearnCourseBean(), !dlnaPlayComplete, dlnaPlayComplete)
        videoFragment?.updateTrackVideoBuilder(createPlayCourseBeanBuilder())
    }

    override fun likeClick() {
        presenter?.likeCourseClick()
    }

    override fun backClick() {
        if (!isFinishing) {
            this.finish()
        }
    }

    override fun isTabsNeedShow(): Boolean {
        return true
    }

    override fun createLearnCourseBean(): LearnCourseBean {
        return LearnCourseConverter.earlyNewCourse2Course(subject, course, false)
    }

    override fun createPlayCourseBeanBuilder(): CommonPlayCourseBean.Builder {
        return CommonPlayCourseBean.Builder()
            .nativePageName("早教学习课程详情页_0-5月龄")
            .courseProperty("正式")
            .columnName("早教学习")
            .lessonTitle(course?.title)
            .lessonId(course?.courseId.toString())
            .courseId("${subject?.subjectId}")
            .courseTitle(subject?.subjectName)
    }

    override fun getDescUrl(): String {
        // Built from the current course, so it changes after updateSubjectAndCourse; a null course
        // or detail falls back to the empty string.
        return AppUrlAddress.getLearnCourseDetail(course?.detail ?: "")
    }
}
