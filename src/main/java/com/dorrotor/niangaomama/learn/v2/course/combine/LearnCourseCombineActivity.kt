/*
 * Drives a course-subject screen on top of the shared course base activity. Router arguments are
 * injected before the presenter is built, and the presenter calls back into updateContent with a
 * loaded subject. Most views, the tabs and the selected course item are set from two flags:
 * whether the subject is formal (indexRes.status == 1) and whether it is a trial. Menu, share and
 * sign clicks go through the presenter cast to CourseAddExpand and each records an analytics click
 * with the page title. The sign guide overlay, when dismissed, opens the like guide, and each
 * guide records its display through the presenter.
 */
package com.dorrotor.niangaomama.learn.v2.course.combine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.service.post.PostReleaseParams
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean
import com.dorrotor.niangaomama.learn.v2.course.common.presenter.CourseAddExpand
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonActivity
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonContract
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnCourseCombineActivity : LearnCourseCommonActivity(), LearnCourseCommonContract.IView {

    @JvmField
    var subjectId: Long = -1

    /**
     * When greater than 0, this course is preselected on a non-next load; otherwise the fallback
     * search in updateContent applies.
     */
    @JvmField
    var courseId: Long = -1

    override fun generatePresenter(): LearnCourseCommonContract.IPresenter {
        // Injection must come first because subjectId is passed by value; building the presenter
        // before it would hand it -1.
        ARouter.getInstance().inject(this)
        return LearnCourseCombinePresenter(subjectId, this)
    }

    override fun updateContent(isNext: Boolean, subject: LearnSubjectBean, dlnaPlay: Boolean) {

        //显示打卡引导
        if (!isNext
            && mPresenter is LearnCourseCombinePresenter
            && (mPresenter as LearnCourseCombinePresenter).showSignGuide()
        ) {
            // The sign guide appears only on a first (non-next) load, only when the presenter
            // allows it, and only for a formal subject.
            subject.indexRes?.takeIf { it.status == 1 }?.let {
                this.showSignGuide()
            }
        }

        // With a null indexRes nothing on the screen is updated, not even the page-view event.
        subject.indexRes?.let {
            trackCoursePageViewIfNeed()
            val isFormal = it.status == 1
            val isTrial = subject.isTrial == true
            // Formal non-trial shows the sign image, formal trial shows the buy button, and
            // non-formal hides both plus tab one.
            menuTopShow(isFormal)
            signImage.visibility = if (isFormal && !isTrial) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivBuy.visibility = if (isFormal && isTrial) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tabOneText.visibility = if (isFormal) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tabTwoText.apply {
                text = if (isFormal) "图文演示" else "课前准备"
                visibility = View.VISIBLE
            }
            mLearnCourseItemAdapter.updateState(if (isFormal) 1 else 0)
            // A non-formal subject leaves full-screen video and switches to the web tab, which is
            // labelled "课前准备" in this state.
            if (!isFormal) {
                mCourseVideoFragment?.tryToHideFullVideo()
                tabClick(tabWeb)
            }
            updateLikeState(subject.indexRes?.like == 1)
            val courseList: ArrayList<LearnCourseBean> = subject.getCourseList()

            if (isNext) { // 下一个小节默认选择第一个
                // Moving to the next subject always selects the first course and forwards
                // dlnaPlay.
                courseList[0].isSelected = true
                mLearnCourseItemAdapter.updateData(courseList)
                this.onCourseSelected(courseList[0], true, dlnaPlay)
            } else {
                // 有指定课程时选中该课程，否则选中第一个已完成的 phaseType 为 2 的课程
                val selectItemOrder: Int = if (courseId > 0) {
                    // For example, courseId 42 found at position 3 gives 3; when no course
                    // matches, indexOfFirst returns -1.
                    courseList.indexOfFirst { course -> course.courseId == this.courseId }
                } else {
                    courseList.indexOfFirst { course ->
                        course.phaseType == 2 && course.courseProgress == 1
                    }
                }

                // Clamps a failed search to 0. For example, -1 from either search selects the
                // first course.
                val order = if (selectItemOrder < 0 || selectItemOrder >= courseList.size) {
                    0
                } else {
                    selectItemOrder
                }

                courseList[order].isSelected = true
                mLearnCourseItemAdapter.updateData(courseList)
                // This call does not forward dlnaPlay.
                this.onCourseSelected(courseList[order], false)
            }
        }
    }

    private fun trackCoursePageViewIfNeed() {
        // The page-view event is sent at most once while tracked stays true.
        if (tracked) return

        tracked = true
        // 课程页面浏览埋点
        LearnTrackerHelper.courseAppView(pageTitle)
    }

    override fun nextSubject(dlnaPlay: Boolean) {
        // With no next subject, only non-trial users are sent to the learn home game, so isTrial
        // is always 0 there; trial users stay on this page.
        if ((mPresenter as CourseAddExpand).hasNextSubject()) {
            (mPresenter as CourseAddExpand).skipToNextSubject(dlnaPlay)
        } else {
            val isTrial = if (mPresenter.learnSubjectBean?.isTrial == true) {
                1
            } else {
                0
            }
            if (isTrial == 0) {
                ARouterEx.Learn.skipToLearnHomeGame(isTrial).navigation()
            }
        }
    }

    override fun menuLikeClick() {
        (mPresenter as CourseAddExpand).likeSubject()
        LearnTrackerHelper.courseAppClick(pageTitle, "收藏")
    }

    override fun menuShareClick() {
        // Sharing needs a shown course, but the share click is tracked either way.
        showCourseBean?.let {
            startShareFree(it)
        }

        LearnTrackerHelper.courseAppClick(pageTitle, "分享")
    }

    override fun signTextClick() {
        // Only formal subjects open the sign post. The click is tracked for every subject.
        if ((mPresenter as CourseAddExpand).isFormalSubject) {
            // The first lambda builds and posts the sign params. The trailing lambda shows the
            // storage-permission toast.
            PermissionPrivacyInformDialog.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                {
                    val params = PostReleaseParams.Builder()
                        .postImageList(ArrayList())
                        .subjectId(showCourseBean?.subjectId ?: 0L)
                        .courseId(showCourseBean?.courseId ?: 0L)
                        .courseTitle(showCourseBean?.itemText)
                        .apply {
                            // Phase types 1 and 3 use fixed ability text, and every other phase
                            // uses the course's own template. Missing ids fall back to 0L.
                            when (showCourseBean?.phaseType) {
                                1 -> {
                                    this.ability("happy to see you~")
                                }

                                3 -> {
                                    this.ability("happy to see you next time～")
                                }

                                else -> {
                                    this.ability(showCourseBean?.abilityTemplate)
                                }
                            }
                        }
                        .learnSignType(1)
                        .build()
                    params.learnSignPost()
                }) {
                ToastUtils.toast("需要打开存储权限，请到系统设置打开后再试~")
            }
        }

        LearnTrackerHelper.courseAppClick(pageTitle, "去打卡")
    }

    override fun getPageTitle(): String? {
        return try {
            val learnSubjectBean = mPresenter.learnSubjectBean
            val status = learnSubjectBean?.indexRes?.status
            // Status 1 adds "_正式", status 10 adds "_预习", and a trial overrides both with "_未购",
            // e.g. "Name_未购". A null indexRes puts the text "null" in place of the name, and any
            // exception returns null.
            var title = if (status == 1) {
                "_正式"
            } else if (status == 10) {
                "_预习"
            } else {
                ""
            }

            if (learnSubjectBean?.isTrial == true) {
                title = "_未购"
            }

            "${learnSubjectBean?.indexRes?.subjectName}$title"
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * The gain-star, next-course and next-subject checks all follow isFormalSubject.
     */
    override fun canShowGainStar(): Boolean {
        return (mPresenter as CourseAddExpand).isFormalSubject
    }

    override fun canShowNextCourse(): Boolean {
        return (mPresenter as CourseAddExpand).isFormalSubject
    }

    override fun canShowNextSubject(): Boolean {
        return (mPresenter as CourseAddExpand).isFormalSubject
    }

    override fun isNeedShowMenuTopView(): Boolean {
        return true;
    }

    override fun canShowShare(): Boolean {
        return true;
    }

    private fun showLikeGuide() {
        // Inflates the stub only on first use and reuses the view afterwards.
        likeGuideView = likeGuideView ?: likeGuideViewStub.inflate()
        (mPresenter as LearnCourseCombinePresenter).recordLikeGuide()

        likeGuideView?.setOnClickListener { view ->
            view.visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun showSignGuide() {
        // The divider is looked up only after the stub is inflated.
        if (signGuideView == null) {
            signGuideView = signGuideViewStub.inflate()
            signGuideDividerView = findViewById(R.id.view_sign_guide_divider)
        }
        (mPresenter as LearnCourseCombinePresenter).recordSignGuide()
        signGuideView?.setOnClickListener { view ->
            view.visibility = View.GONE
            showLikeGuide()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The divider shows only while viewLookLyric is visible.
        val isInnerP = viewLookLyric.visibility == View.VISIBLE
        signGuideDividerView?.visibility = if (isInnerP) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
