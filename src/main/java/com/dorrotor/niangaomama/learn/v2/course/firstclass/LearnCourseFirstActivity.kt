/*
 * Runs the first-lesson course screen on top of the shared course activity. It plugs in the
 * first-lesson presenter and picks which course of a subject to open when content arrives. It also
 * switches off the next-subject, next-course, share, star and top-menu features. The system back
 * press and the on-screen back button take the same path: if every course in the adapter has
 * progress 2, the screen closes at once; otherwise a confirm dialog asks first. Closing sets
 * result code 200 before finishing.
 */
package com.dorrotor.niangaomama.learn.v2.course.firstclass

import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonActivity
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonContract
import com.dorrotor.niangaomama.learn.v2.course.firstclass.dialog.CourseFirstBackDialog
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

class LearnCourseFirstActivity : LearnCourseCommonActivity() {

    /**
     * Built on the first early-exit attempt and then reused, so its confirm listener is bound only
     * once.
     */
    var mLearnCourseFirstBackDialog: CourseFirstBackDialog? = null


    override fun generatePresenter(): LearnCourseCommonContract.IPresenter {
        return LearnCourseFirstPresenter(this)
    }

    override fun onBackPressed() {
        handlerBack()
    }

    override fun backClick() {
        handlerBack()
    }

    override fun updateContent(
        isNext: Boolean,
        subject: LearnSubjectBean,
        dlnaPlay: Boolean
    ) {
        // tracked belongs to the base class, so the view event is sent only on the first content
        // update, not on later updates.
        if (!tracked){
            tracked = true
            //app_view 埋点
            LearnTrackerHelper.courseAppView("第一节课")
        }
        val dataList = subject.getCourseList()
        // Ends as the index of the first course whose progress is not 2. For example, progresses
        // [2,2,1,0] give 2, while [2,2] run off the end to 2, which equals the size and is reset
        // to 0.
        var selectItemOrder = 0
        for (itemCourseBean in dataList) {
            if (itemCourseBean.courseProgress != 2) {
                break
            }
            selectItemOrder += 1
        }
        if (selectItemOrder >= dataList.size) {
            selectItemOrder = 0
        }
        NLog.info(tag, "selectItemOrder= " + selectItemOrder)
        // The chosen course is flagged selected before the list reaches the adapter, and is then
        // opened through onCourseSelected with false.
        dataList[selectItemOrder].isSelected = true
        mLearnCourseItemAdapter.updateData(dataList)
        onCourseSelected(dataList[selectItemOrder],false)
    }

    private fun handlerBack() {
        // all() is true for an empty list, so an empty adapter closes the screen without asking.
        val allCourseComplete = mLearnCourseItemAdapter.courseList.all {
            it.courseProgress == 2
        }
        if (allCourseComplete) {
            finishActivity()
        } else {
            showBackDialog()
        }
    }

    private fun showBackDialog() {
        if (mLearnCourseFirstBackDialog == null) {
            mLearnCourseFirstBackDialog = CourseFirstBackDialog(this, object : CourseFirstBackDialog.OnConfirmClickListener {
                override fun onConfirmClick() {
                    mLearnCourseFirstBackDialog!!.dismiss()
                    finishActivity()
                }
            })
        }
        // The isShowing check stops a repeated back press from showing the same dialog twice.
        if (!mLearnCourseFirstBackDialog!!.isShowing) {
            mLearnCourseFirstBackDialog!!.show()
        }
    }

    /**
     * 返回关闭
     */
    fun finishActivity() {
        // The isFinishing check keeps setResult and finish from running a second time once closing
        // has begun.
        if (!isFinishing) {
            setResult(200)
            finish()
        }
    }

    override fun getPageTitle(): String? {
        // Gives the shown course's itemText, or null when no course is shown; an exception falls
        // back to an empty title.
        return try {
            showCourseBean?.itemText
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun canShowNextSubject(): Boolean {
        return false
    }

    override fun canShowNextCourse(): Boolean {
        return false
    }

    override fun canShowShare(): Boolean {
        return false
    }

    override fun canShowGainStar(): Boolean {
        return false
    }

    override fun isNeedShowMenuTopView(): Boolean {
        return false
    }
}
