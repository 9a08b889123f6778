/*
 * Loads one week's course detail into the view, choosing the paid or the free endpoint from
 * hasBuy, and records how long the page stayed open for users who have not bought. loadWeekCourse
 * cancels the pending request under its tag and then starts a chain that picks the endpoint inside
 * a flatMap. The view receives either showContent plus showTopContent, or showError. Both the
 * loading and the tracking read hasBuy, and tracking also reads entryTime, so these should be set
 * before either is called.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.course

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.base.rx.RxManager
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.WeekCourseReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPageDetentionBean
import io.reactivex.Observable

class EducationWeekPresenter(private val mView: EducationWeekContract.IView) : EducationWeekContract.IPresenter {

    /**
     * Built from this instance's toString, so it is specific to this presenter; the same string is
     * the key for the cancel call and is handed to the observer.
     */
    val loadWeekCourse : String = this.toString() + "loadWeekCourse"
    /**
     * When true, loading uses the paid endpoint and dwell-time tracking is skipped; when false,
     * the free endpoint is used and tracking runs.
     */
    var hasBuy: Boolean = false
    /**
     * Sent unchanged as the page entry time when tracking; it stays 0 unless a caller sets it.
     */
    var entryTime: Long = 0
    /**
     * One builder is reused, so each tracking call overwrites the title, times and leave type set
     * by the previous call.
     */
    private val pageDetentionBuilder: CommonPageDetentionBean.Builder =
        CommonPageDetentionBean.Builder().pageName("\u5927\u8bfe\u8bd5\u542c\u9875")

    override fun loadWeekCourse(seriesCourseId: Long, categoryId: Long, courseId: Long, relaId: Long?) {
        // Cancelling first keeps an older, slower response from reaching the view after a newer
        // load has started.
        RxManager.newInstance().cancel(loadWeekCourse)
        // The emitted 1 is ignored; it only lets flatMap pick the endpoint when the chain runs, so
        // hasBuy is read then rather than when the method is entered.
        Observable.just(1).flatMap {
            if (hasBuy){
               loadSaleWeekCourse(seriesCourseId, categoryId, courseId, relaId)
            }else{
                loadFreeWeekCourse(seriesCourseId, categoryId, courseId, relaId)
            }

        }.compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<EducationWeekCourseBean>(mView.getViewContext(),loadWeekCourse){
                // Content is shown before the top section is filled with the bean.
                override fun success(bean: EducationWeekCourseBean) {
                    mView.showContent()
                    mView.showTopContent(bean)
                }

                // Any failure in the chain, whether from the network or from result handling, ends
                // here.
                override fun fail(throwable: Throwable) {
                    mView.showError()
                }
            })
    }

    /**
     * Sends the same request body as loadFreeWeekCourse and differs only in calling getWeekCourse.
     */
    fun loadSaleWeekCourse(seriesCourseId: Long, categoryId: Long, courseId: Long, relaId: Long?): Observable<EducationWeekCourseBean> {
        return ServiceFactory.getServiceFactory()
            .knowledgeService
            .getWeekCourse(
                WeekCourseReq(
                    seriesCourseId, categoryId, courseId, relaId
                )
            ).compose(RxHelper.handleResultOnSourceThread())
    }

    fun loadFreeWeekCourse(seriesCourseId: Long, categoryId: Long, courseId: Long, relaId: Long?): Observable<EducationWeekCourseBean> {
        return ServiceFactory.getServiceFactory()
            .knowledgeService
            .getFreeWeekCourse(
                WeekCourseReq(
                    seriesCourseId, categoryId, courseId, relaId
                )
            ).compose(RxHelper.handleResultOnSourceThread())
    }

    /**
     * 页面停留时长记录
     */
    fun trackPageDetentionTime(leavePageType : String){
        // Leave time is taken from the clock at this call, so a pair such as entry 1000 and leave
        // 5000 records a four-second stay.
        if (!hasBuy){
            Tracker.SeriesCourse.pageDetentionTime(
                pageDetentionBuilder
                    .pageTitle(mView.getpageTitle())
                    .pageEntryTime(entryTime)
                    .leavePageTime(System.currentTimeMillis())
                    .leavePageType(leavePageType)
            )
        }

    }
}
