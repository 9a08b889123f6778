/*
 * Drives a course-subject screen: it loads a subject's course index, moves to the next subject,
 * reports finished courses, toggles the subject favourite and reads or writes the like and sign
 * guide flags. Every index load first asks trialState for the trial flag, then calls
 * courseListIndex with it and gives the result to the view. targetSubjectBean is the shared state:
 * it holds the trial flag and the last loaded indexRes, which isFormalSubject, hasNextSubject,
 * skipToNextSubject and likeSubject all read. introSettingRes is filled in the background by
 * obtainGuideSwitch, which obtainData starts. Until it arrives, the guide checks return false.
 */
package com.dorrotor.niangaomama.learn.v2.course.combine

import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.EarlyCourseRelatedMusicReq
import com.dorrotor.base_lib.net.req.learn.CourseListIndexReq
import com.dorrotor.base_lib.net.req.learn.LearnCourseReq
import com.dorrotor.base_lib.net.req.learn.LikeCourseReq
import com.dorrotor.base_lib.net.req.learn.UpdateIntroductionSettingReq
import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes
import com.dorrotor.base_lib.net.res.learn.IntroductionSettingRes
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean
import com.dorrotor.niangaomama.learn.v2.course.common.presenter.CourseAddExpand
import com.dorrotor.niangaomama.learn.v2.course.common.presenter.LearnCourseCommonPresenter
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonContract
import com.dorrotor.niangaomama.learn.v2.course.common.view.event.LearnCourseCompleteEvent
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class LearnCourseCombinePresenter(initSubjectId: Long, tempView: LearnCourseCommonContract.IView) : LearnCourseCommonPresenter(tempView), CourseAddExpand {

    /**
     * Mutable. skipToNextSubject overwrites it with the loaded subject's id, so later calls to
     * obtainSignedStatus and likeSubject act on the new subject. A value of zero or less makes
     * obtainData, obtainSignedStatus and likeSubject do no loading.
     */
    var subjectId = initSubjectId

    /**
     * Set only by obtainGuideSwitch, and only when the reply code is 10000. While it is null,
     * recordLikeGuide does nothing and both guide checks return false.
     */
    @JvmField
    var introSettingRes: IntroductionSettingRes? = null

    init {
        targetSubjectBean = LearnSubjectBean(2)
        // Starts as null, so likeSubject sends 0 for the trial flag until obtainData's doOnNext
        // stores the real value.
        targetSubjectBean.isTrial = null
    }

    override fun isFormalSubject(): Boolean {
        val indexRes = targetSubjectBean.indexRes
        // Before the index has loaded, indexRes is null and the subject counts as not formal.
        val isFormal = indexRes != null && indexRes.status == 1
        return isFormal
    }

    override fun obtainData() {
        // The guide setting is requested even when subjectId is not positive and the index load
        // below is skipped.
        obtainGuideSwitch()

        if (subjectId > 0) {
            trialState
                .isTrialObservable()
                .doOnNext {
                    // The trial flag is stored before the index fetch, so likeSubject can reuse it
                    // later without asking trialState again.
                    targetSubjectBean.isTrial = it
                }
                .flatMap {
                    courseListIndex(it, subjectId)
                }
                .compose(RxHelper.io2MainThread<CourseListIndexRes>())
                .subscribe({
                    targetSubjectBean.indexRes = it
                    // The first argument is false here, while skipToNextSubject passes true for
                    // the same call.
                    view.updateContent(false, targetSubjectBean, false)
                }, {
                    it.printStackTrace()
                    view.onLoadDataError()
                })
        }
    }

    override fun courseLearnComplete(courseBean: LearnCourseBean?) {
        courseBean?.let { course ->
            val learnCourseReq = LearnCourseReq(course.subjectId, course.courseId)
            learnCourseReq.setBizSymbol("early_course")
            learnCourseReq.setOnTrail(if (course.isTrial) 1 else 0)
            // On success, the completion event is posted with the course's own subject and course
            // ids. A failure is only logged and no event is sent.
            learnModel.learnCourse(learnCourseReq).subscribe({
                // 发送通知
                EventBusX.post(LearnCourseCompleteEvent(course.subjectId, course.courseId))
            }, {
                it.printStackTrace()
            })
        }
    }

    override fun skipToNextSubject(dlnaPlay: Boolean) {
        if (hasNextSubject()) {
            // The guard above ensures that nextSubjectId is non-null and greater than 0 at this
            // point.
            val nextSubjectId = targetSubjectBean.indexRes?.nextSubjectId!!
            trialState
                .isTrialObservable()
                .flatMap { courseListIndex(it, nextSubjectId) }
                .compose(RxHelper.io2MainThread<CourseListIndexRes>())
                .subscribe({
                    try {
                        // Compares the old and new month phase before indexRes is replaced.
                        // Example: old phase 3 and new phase 4 makes the helper receive 4. Any
                        // exception here is caught, so the switch to the next subject still goes
                        // ahead.
                        val currentMonthPhase = targetSubjectBean.indexRes!!.monthPhase
                        val nextMonthPhase = it.monthPhase

                        if (currentMonthPhase != nextMonthPhase) {
                            LearnHomeRefreshHelper.providerDetailPhaseMonth(nextMonthPhase)
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    targetSubjectBean.indexRes = it
                    // subjectId follows the id in the response, keeping it in step with the newly
                    // stored indexRes.
                    this.subjectId = it.subjectId

                    view.updateContent(true, targetSubjectBean, dlnaPlay)
                }, {
                    it.printStackTrace()
                    view.onLoadNextSujectError()
                })
        }
    }

    override fun hasNextSubject(): Boolean {
        // Example: a null nextSubjectId becomes -1 and gives false. A value of 0 also gives false.
        // A value of 57 gives true.
        return (targetSubjectBean.indexRes?.nextSubjectId ?: -1L) > 0
    }

    override fun obtainSignedStatus() {
        if (subjectId > 0) {
            trialState
                .isTrialObservable()
                .flatMap { courseListIndex(it, subjectId) }
                .compose(RxHelper.io2MainThread<CourseListIndexRes>())
                .subscribe({
                    // Maps each courseId to its signCount. A null courseList gives an empty map,
                    // and a repeated courseId keeps its last signCount. A failed load is only
                    // logged and the view is not told.
                    val map = HashMap<Long, Int>()
                    it.courseList?.forEach { course ->
                        map[course.courseId] = course.signCount
                    }
                    view.updateSignedStatus(map)
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun recordLikeGuide() {
        introSettingRes?.let {
            var jsonObject: JSONObject
            // Empty data produces {"app":{like:true,sign:true}}. Otherwise the stored JSON keeps
            // its other top-level keys, but its whole "app" object is replaced. Both flags are
            // always written, so recording the like guide also hides the sign guide.
            // introSettingRes itself is not updated here.
            if (it.data.isNullOrEmpty()) {
                jsonObject = JSONObject()
                val appJsonObject = JSONObject()
                appJsonObject.put("learn_course_detail_guide_like", true)
                appJsonObject.put("learn_course_detail_guide_sign", true)
                jsonObject.put("app", appJsonObject)
            } else {
                jsonObject = JSONObject(it.data)
                val appJsonObject = JSONObject()
                appJsonObject.put("learn_course_detail_guide_like", true)
                appJsonObject.put("learn_course_detail_guide_sign", true)
                jsonObject.put("app", appJsonObject)
            }

            val updateIntroductionSettingReq = UpdateIntroductionSettingReq()
            updateIntroductionSettingReq.settingValue = jsonObject.toString()
            learnModel
                .updateIntroductionSetting(updateIntroductionSettingReq)
                .subscribe({

                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun recordSignGuide() {

    }

    /**
     * Returns true (show the guide) when the stored flag is false, or when "app" or the key is
     * missing, or when the data does not parse. Returns false when the flag is true, or when the
     * setting or its data is null. Example: {"app":{"learn_course_detail_guide_like":true}} gives
     * false.
     */
    override fun showLikeGuide(): Boolean {
        introSettingRes?.let {
            it.data?.let {
                return try {
                    val jsonObject = JSONObject(it)
                    val appJsonObject = jsonObject.getJSONObject("app")
                    val result = appJsonObject.getBoolean("learn_course_detail_guide_like")
                    !result
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            }
        }

        return false
    }

    /**
     * Same logic as showLikeGuide but reads the sign key. Because recordLikeGuide writes both
     * flags, one record hides both guides.
     */
    override fun showSignGuide(): Boolean {
        introSettingRes?.let {
            it.data?.let {
                return try {
                    val jsonObject = JSONObject(it)
                    val appJsonObject = jsonObject.getJSONObject("app")
                    val result = appJsonObject.getBoolean("learn_course_detail_guide_sign")
                    !result
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            }
        }

        return false
    }

    override fun obtainMusicRelated(courseBean: LearnCourseBean?) {
        ServiceFactory.getServiceFactory()
            .knowledgeService
            .getCourseRelatedMusic(
                EarlyCourseRelatedMusicReq(courseBean?.courseId ?: 0)
            )
            .compose(RxHelper.handleResult())
            .subscribe({ musicBeans ->
                view.updateMusicRelated(musicBeans)
            }, { throwable ->
                throwable.printStackTrace()
                // On failure the view receives null rather than keeping its old list.
                view.updateMusicRelated(null)
            })
    }

    /**
     * The trial flag is sent as 1 or 0. Callers add the switch to the main thread with
     * io2MainThread themselves.
     */
    fun courseListIndex(isTrial: Boolean, subjectId: Long): Observable<CourseListIndexRes> {
        val courseListIndexReq = CourseListIndexReq(if (isTrial) 1 else 0, subjectId)
        return ServiceFactory.getServiceFactory()
            .knowledgeService
            .courseListIndex(courseListIndexReq)
            .compose(RxHelper.handleResultOnSourceThread())
    }

    private fun obtainGuideSwitch() {
        learnModel
            .introductionSetting
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replies with any other code leave the previous value in place.
                if (it.code == 10000L) {
                    introSettingRes = it
                }
            }, {
                it.printStackTrace()
            })
    }


    override fun likeSubject() {
        if (subjectId > 0) {
            // Toggles the like state: a like of 1 becomes 2, and any other value (0, 2 or null)
            // becomes 1. The view is updated before the request returns. If indexRes is null,
            // nothing changes locally, the view gets false, and the request is still sent with 1.
            val likeState = targetSubjectBean.indexRes?.like == 1
            var targetState = if (likeState) 2 else 1

            targetSubjectBean.indexRes?.like = targetState
            view.updateLikeState(targetSubjectBean.indexRes?.like == 1)

            val likeCourseReq = LikeCourseReq(subjectId, targetState)
            likeCourseReq.setOnTrail(
                if (targetSubjectBean.isTrial == true) 1 else 0
            )
            likeCourseReq.setBizSymbol("early_course")

            learnModel
                .likeCourse(likeCourseReq)
                .subscribe({ status ->
                    if (status) {
                        // The toast is shown only when a favourite is added and the server reports
                        // success.
                        if (targetState == 1) {
                            ToastUtils.toast("收藏成功，可以去“小火车”或“课表”里找到收藏的课程哦～")
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        }
    }
}
