/*
 * Loads the data for a level-3 course page by zipping three requests (baby info, the learning
 * detail and the stage subscription status) into one SeriesLevel3CombineData, which is delivered
 * on the main thread to the view. The learning detail passes through handleLearnJsonData, which
 * turns null into a sentinel and builds seek-bar dots from embedded JSON. The subscription passes
 * through handleStageBuyStatus, which flattens it to a string. On success the bean is stored in
 * mLevel3DataBean, with the course id and buy status written onto it, before the view is told.
 */
package com.dorrotor.seriescourse.learn.state3

import android.view.View

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel3Req
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseSubscriptionInfoReq
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseSubscriptionInfoResponse
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3LearningDataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.seriescourse.learn.state2.adapter.SERIES_LEVEL2_STAGE2_BG_LIST
import com.dorrotor.seriescourse.utils.SeriesCourseBabyInfoUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SeriesLevel3Presenter(var view: SeriesLevel3Contract.ISeriesLevel3View) :
    SeriesLevel3Contract.ISeriesLevel3Presenter {

    /**
     * Holds the last successfully loaded bean; it stays null until a success and is not cleared by
     * a failed load.
     */
    var mLevel3DataBean: SeriesCourseLevel3DataBean? = null


    override fun loadLevel3Data(
        seriesCourseId: Long, courseId: Long, relaId: Long, bizSymbol: String?,
    ) {

        val seriesCourseBabyInfoObservable: Observable<SeriesCourseBabyInfoBean> =
            SeriesCourseBabyInfoUtils.getAndSetSeriesCourseBabyInfo(
                SeriesCourseBabyInfoUtils.getSeriesBabyInfoReq(seriesCourseId, bizSymbol), null
            )

        // The map always returns a non-null bean, so a missing payload reaches the zip as the
        // responseCode -1 sentinel rather than as no emission.
        val level3DataObservable = ServiceFactory.getServiceFactory().getKnowledgeService()
            .getSeriesCourseLevel3LearningDetailData(
                SeriesCourseLevel3Req(seriesCourseId, courseId, relaId, bizSymbol)
            )
            .compose(RxHelper.handleResultOnSourceThread())
            .map { handleLearnJsonData(it) }


        // A response with no phases becomes an empty string, so this stream still emits and the
        // zip can complete.
        val buyStatusObservable = ServiceFactory.getServiceFactory().getKnowledgeService()
            .getSeriesCourseSubscription(
                SeriesCourseSubscriptionInfoReq(seriesCourseId, bizSymbol)
            )
            .compose(RxHelper.handleResultOnSourceThread())
            .flatMap { handleStageBuyStatus(it) }

        // Zip emits only once all three sources have emitted; an error from any of them ends in
        // fail instead.
        Observable
            .zip(
                seriesCourseBabyInfoObservable,
                level3DataObservable,
                buyStatusObservable,
            ) { babyInfoBean, level3DataBean, buyStatusStr ->
                SeriesLevel3CombineData(
                    babyInfoBean = babyInfoBean,
                    level3DataBean = level3DataBean,
                    buyStatus = buyStatusStr,
                )
            }
            .compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<SeriesLevel3CombineData>(
                view.getViewContext(),
                "$this" + "loadLevel3Data"
            ) {
                override fun start(d: Disposable) {}

                override fun success(t: SeriesLevel3CombineData) {
                    // A null bean or the -1 sentinel from handleLearnJsonData is reported as a
                    // failed request with a fixed message, and nothing is saved or stored.
                    if (t.level3DataBean == null || t.level3DataBean?.responseCode == -1) {
                        view.onLevel3DataError("数据请求失败，请稍后再试~")
                        return
                    }
                    SeriesCourseBabyInfoUtils.saveSeriesCourseBabyInfo(t.babyInfoBean)
                    mLevel3DataBean = t.level3DataBean
                    // mLevel3DataBean is the same object the view receives, so these fields are
                    // already set when onGetLevel3Data runs.
                    mLevel3DataBean?.seriesCourseId = seriesCourseId
                    mLevel3DataBean?.buyStatus = t.buyStatus
                    view.onGetLevel3Data(t.level3DataBean)
                    Tracker.SeriesCourse.viewCourseDetail(
                        seriesCourseId,
                        t.level3DataBean?.seriesCourseTitle,
                        CodeTrace.getChannelCode(bizSymbol)
                    )
                }

                override fun fail(tr: Throwable) {
                    view.onLevel3DataError(tr.message)
                }

            })
    }


    /**
     * Builds one entry per phase and joins them with underscores; for example, a bought phase "A"
     * then an unbought phase "B" give "已购A_未购B". A null response or an empty phase list gives "".
     */
    fun handleStageBuyStatus(result: SeriesCourseSubscriptionInfoResponse?): Observable<String> {
        if (result?.phaseSubList.isNullOrEmpty()) {
            return Observable.just("")
        }

        var buyStatus = ""
        val stageList = result?.phaseSubList ?: emptyList()
        stageList.forEachIndexed { index, stageItem ->
            buyStatus += (if (stageItem.isBuy) "已购" else "未购") + stageItem.phaseDesc
            if (index != stageList.lastIndex) {
                buyStatus += "_"
            }
        }

        return Observable.just(buyStatus)
    }

    /**
     * A null input becomes a new bean with responseCode -1, which the success handler treats as an
     * error.
     */
    fun handleLearnJsonData(level3Data: SeriesCourseLevel3DataBean?): SeriesCourseLevel3DataBean {
        if (level3Data == null) {
            return SeriesCourseLevel3DataBean(responseCode = -1)
        }

        if (!level3Data.learningModeJson.isNullOrBlank()) {
            JSONUtils.parseObject(
                level3Data.learningModeJson,
                SeriesCourseLevel3LearningDataBean::class.java
            )?.let {
                // Seek bar dots are only built when both pause and review points are present
                if (it.pausePoints.isNullOrEmpty() || it.reviewPoints.isNullOrEmpty()) {
                    return@let
                }

                val processDotAnswerList = it.pausePoints ?: emptyList()
                val processDotSummaryList = it.reviewPoints ?: emptyList()
                val audioList = level3Data.audioList ?: emptyList()


                val seekBarDotList = mutableListOf<SeriesCourseLevel3SeekBarDot>()
                // Despite its name, maxSize holds the shorter list, so the loop stays in range for
                // both lists; 3 pause points and 2 review points give 2 dots.
                val maxSize = if (processDotAnswerList.size <= processDotSummaryList.size)
                    processDotAnswerList else processDotSummaryList

                for (index in maxSize.indices) {
                    // Each dot holds the pause point divided by 1000, followed by the raw pause
                    // point and the review point at the same index.
                    val seekBarDot = SeriesCourseLevel3SeekBarDot(
                        processDotAnswerList[index] / 1000,
                        processDotAnswerList[index],
                        processDotSummaryList[index],
                    )
                    // The audio list may be shorter than the dot list; an out-of-range index is
                    // caught, and the dot is still added without an audio URL.
                    try {
                        seekBarDot.audioPlayUrl = audioList[index].shortUrl
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    seekBarDotList.add(seekBarDot)
                }

                // This is reached only when both point lists are non-empty, so otherwise the
                // bean's existing seekBarDotList is left unchanged.
                level3Data.seekBarDotList = seekBarDotList
            }
        }
        return level3Data
    }

    fun initContentBg(content: View?, bgResId: Int) {
        // A bgResId of 0 means none was chosen, so a random background from the list is picked on
        // each call.
        content?.setBackgroundResource(if (bgResId == 0) SERIES_LEVEL2_STAGE2_BG_LIST.random() else bgResId)
    }

    fun getPageViewStr(dataBean: SeriesCourseLevel3DataBean?): String {
        dataBean?.let {
            // hasBuy equal to 1 marks the page as purchased; for example, title "X" gives "X_正式",
            // while any other value gives "X_试听".
            return "${it.title}_${if (it.hasBuy == 1) "正式" else "试听"}"
        }

        return ""
    }
}
