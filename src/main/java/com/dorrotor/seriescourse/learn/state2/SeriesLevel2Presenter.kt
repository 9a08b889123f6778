/*
 * Prepares data for the second-level course screen and reports results to its view through
 * contract callbacks. initInputSeries1Data validates the incoming course list, stamps each course
 * with the series id, bizSymbol and a position-based navigator type, then passes the list and the
 * selected course to the view. loadTeacherReplyData keeps a successful reply with a positive
 * postId in replyDataBean, which readTeacherReplyData clears once while notifying the view.
 * initStageBuyStatusStr and generateCourseLevelViewResourceData only build display values and
 * touch none of that state.
 */
package com.dorrotor.seriescourse.learn.state2

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseTeacherReplyReq
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseTeacherReplyDataBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2RevertToParentData
import com.dorrotor.seriescourse.learn.widget.SERIES_COURSE_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST
import com.dorrotor.seriescourse.learn.widget.SERIES_COURSE_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST
import com.dorrotor.seriescourse.learn.widget.SeriesCourseLevelViewResourceData

import io.reactivex.disposables.Disposable

open class SeriesLevel2Presenter(var view: SeriesLevel2Contract.ISeriesLevel2View) : SeriesLevel2Contract.ISeriesLevel2Presenter {

    var replyDataBean: SeriesCourseTeacherReplyDataBean? = null
    var revertToParentData: SeriesLevel2RevertToParentData? = null
    var firstInitReplyData: Boolean = false

    override fun initInputSeries1Data(
        level1Bean: SeriesCourseLevel1Bean?,
        bizSymbol: String?,
    ) {
        // A null bean or a null or empty course list ends here with an error message to the view,
        // so neither the tracker call nor the indicator callbacks run.
        var list = level1Bean?.courseList

        if (list.isNullOrEmpty()) {
            view.onInputDataError("数据传输错误，请退出重试~")
            return
        }

        Tracker.SeriesCourse.viewCourseDetail(level1Bean?.seriesCourseId ?: 0L, level1Bean?.title, CodeTrace.getChannelCode(bizSymbol))

        var showPageInfo: SeriesCourseLevel1CourseBean? = null

        list?.also {
            it.forEachIndexed { index, bean ->
                bean.seriesCourseId = level1Bean?.seriesCourseId ?: 0L
                bean.bizSymbol = bizSymbol
                // Navigator type depends only on position: a single course gets 104, while three
                // courses at indices 0, 1 and 2 get 101, 102 and 103, and longer lists give 102 to
                // every middle course.
                if (it.size == 1) {
                    bean.navigatorType = 104
                } else if (index == 0) {
                    bean.navigatorType = 101
                } else if (index == it.lastIndex) {
                    bean.navigatorType = 103
                } else {
                    bean.navigatorType = 102
                }
                // If several courses are flagged as selected the last one wins; if none is,
                // onShowSelectPage receives null.
                if (bean.select) {
                    showPageInfo = bean
                }
            }

            view.onGetTopIndicatorData(it)
            view.onShowSelectPage(showPageInfo)
        }
    }

    override fun loadTeacherReplyData(
        level1Bean: SeriesCourseLevel1Bean?,
        bizSymbol: String?,
    ) {
        try {
            // A null level1Bean sends no request and leaves any stored reply unchanged.
            level1Bean?.let { param ->
                ServiceFactory.getServiceFactory().userService.getSeriesCourseTeacherReply(
                    SeriesCourseTeacherReplyReq(param.seriesCourseId, 0, bizSymbol, 0, 10, null)
                ).compose(RxHelper.handleResult<SeriesCourseTeacherReplyDataBean>())
                    .subscribe(object :
                        HttpRxObserver<SeriesCourseTeacherReplyDataBean>(view.viewContext, this.toString() + "loadTeacherReplyData") {

                        override fun start(d: Disposable) {}

                        override fun success(t: SeriesCourseTeacherReplyDataBean) {
                            // Replies without a positive postId are dropped silently and do not
                            // overwrite a reply stored earlier.
                            if (t.postId > 0) {
                                replyDataBean = t
                                view.onGetTeacherReplyData(t)
                            }
                        }
                        override fun fail(throwable: Throwable) {
                            NLog.info("zxm", throwable.message)
                        }
                    })
            }
        } catch (error: OutOfMemoryError) {
            System.gc()
        }
    }

    override fun readTeacherReplyData() {
        // Consumes the stored reply at most once: the view is told only while a reply is held, and
        // clearing it makes repeat calls do nothing until another load succeeds.
        replyDataBean?.let {
            replyDataBean = null
            view.onReadSeriesCourseTeacherReply(true)
        }
    }

    override fun initStageBuyStatusStr(level1Bean: SeriesCourseLevel1Bean?): String {
        var stageBuyStr = ""
        // Joins one entry per course with underscores: 已购 when hasBuy is 1, otherwise 未购, followed
        // by stageDesc. For courses (1, "A") and (0, "B") the result is "已购A_未购B"; a null or empty
        // list returns the empty string.
        level1Bean?.courseList?.also {
            it.forEachIndexed { index, singleCourseInfo->
                stageBuyStr += ((if (singleCourseInfo.hasBuy == 1) "已购" else "未购") + singleCourseInfo.stageDesc + if (index != it.lastIndex) "_" else "")
            }
        }
        return stageBuyStr
    }

    /**
     * Open so subclasses can supply other progress backgrounds and stage text colours; the default
     * wraps the two shared widget lists.
     */
    open fun generateCourseLevelViewResourceData(): SeriesCourseLevelViewResourceData {
        return SeriesCourseLevelViewResourceData(
            SERIES_COURSE_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST,
            SERIES_COURSE_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST
        )
    }
}
