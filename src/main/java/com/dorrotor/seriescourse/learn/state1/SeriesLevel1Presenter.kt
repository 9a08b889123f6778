/*
 * Drives the series course level-1 page: it loads the level-1 data, prepares the stage list, and
 * then chooses among the material tips, the report check, the teacher dialog and a popup ad. It
 * also binds a baby to the course, fills the stage list's adapter, shows the corner placeholder,
 * builds the share dialog and supplies the popup trackers. Each request result goes back to the
 * view through the contract's callbacks. State is kept in level1Bean, medalCount and mAdapter, so
 * share does nothing until the data has loaded, and setData does nothing until initAdapter has
 * run.
 */
package com.dorrotor.seriescourse.learn.state1

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.advert.AdMainHomeManager
import com.dorrotor.base_lib.advert.AdMainHomePopDialog
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.AppSeriesDialogBean
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.database.DBManager
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.net.req.CheckReportReq
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes
import com.dorrotor.base_lib.net.res.CheckReportRes
import com.dorrotor.base_lib.net.res.ad.AdInfoBean
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig
import com.dorrotor.base_lib.net.seriescourse.SeriesTeacherDialog
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseBabyReq
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel1Req
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderListenerImpl
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseShareDialog
import com.dorrotor.seriescourse.learn.state1.adapter.SeriesLevel1Adapter
import com.dorrotor.seriescourse.learn.state1.adapter.SeriesLevel1ItemDecoration
import com.dorrotor.seriescourse.utils.SeriesCourseBabyInfoUtils
import com.ralvavan.nicobox.R

import io.reactivex.disposables.Disposable

/**
 * Subclasses can change the ad slot, share texts, tracker position and stage handling through the
 * open members, while the request flow stays the same.
 */
open class SeriesLevel1Presenter(open var view: SeriesLevel1Contract.ISeriesLevel1View) :
    SeriesLevel1Contract.ISeriesLevel1Presenter {
    /**
     * Null until loadSeriesLevel1Data succeeds; share and getSeriesCourseLevel1Bean read it, so
     * they see nothing before then.
     */
    var level1Bean: SeriesCourseLevel1Bean? = null
    /**
     * Copied from the medal field of the last loaded data and pushed to the view right away.
     */
    var medalCount = 0
    /**
     * Created lazily by initAdapter and kept, so later initAdapter calls reuse the same adapter
     * and its click listener.
     */
    private var mAdapter: SeriesLevel1Adapter? = null
    /**
     * Fetches the level-1 data for courseId through the knowledge service and, on success, stores
     * it, shows the content and decides which follow-up to run before rendering and tracking the
     * page view.
     */
    override fun loadSeriesLevel1Data(courseId: Long, bizSymbol: String?) {
        val request = SeriesCourseLevel1Req(courseId, bizSymbol)
        ServiceFactory.getServiceFactory()
            .knowledgeService.getSeriesCourseLevel1Data(request)
            .compose(RxHelper.handleResult())
            .subscribe(object :
                HttpRxObserver<SeriesCourseLevel1Bean>(view.getViewContext(), this.toString() + "loadSeriesLevel1Data") {
                override fun success(t: SeriesCourseLevel1Bean) {
                    level1Bean = t
                    view.onShowContent()
                    // When the view accepts hasGet, the material tips replace the report check;
                    // only the else branch leads through checkReport to the teacher dialog or the
                    // popup ad.
                    if (view.showGetMaterial(t.hasGet)) {
                        // The tip flag is true only for hasGet 0 or 1. For example, hasGet 2 still
                        // reaches onHasGetMaterial, but with the tip turned off.
                        view.showTipsView(t.hasGet == 0 || t.hasGet == 1, false)
                        view.onHasGetMaterial(t.hasGet)
                    } else {
                        checkReport(courseId, t)
                    }
                    medalCount = t.medal
                    view.onBabyMedalCount(medalCount)
                    // Runs before onMainLevel1Data so the view receives items whose selection and
                    // icon ids are already filled in.
                    handleStageData(t)
                    view.onMainLevel1Data(t)
                    Tracker.SeriesCourse.viewCourseDetail(
                        courseId, t.title,
                        CodeTrace.getChannelCode(bizSymbol)
                    )
                }

                override fun fail(throwable: Throwable) {
                    // Only the message is passed on, and it may be null; level1Bean keeps its
                    // previous value.
                    view.onLoadMainDataFailed(throwable.message)
                }

                override fun start(d: Disposable) {}
            })
    }

    /**
     * Asks whether a report exists for the first three stages. The result decides whether the tip
     * shows and whether the teacher dialog or the popup ad comes next. An empty or null course
     * list returns early, so neither is attempted.
     */
    override fun checkReport(courseId: Long, level1Bean: SeriesCourseLevel1Bean) {
        if (level1Bean.courseList.isNullOrEmpty()) {
            return
        }
        val request = CheckReportReq()
        val courseList = level1Bean.courseList ?: emptyList()
        // Ids of the first three stages; a missing stage leaves its id at 0
        var id0 = 0L
        var id1 = 0L
        var id2 = 0L
        // The nested tries keep every id read before a missing index. For example, with two
        // stages, id0 and id1 are set, courseList[2] throws, and id2 stays 0, so the array always
        // holds three ids.
        try {
            id0 = courseList[0].courseId
            try {
                id1 = courseList[1].courseId
                id2 = courseList[2].courseId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        request.courseIds = longArrayOf(id0, id1, id2)
        request.seriesCourseId = courseId
        request.bizType = 13
        // The bizSymbol comes from the view, not from a parameter, so it reflects the page's
        // current value when the check runs.
        request.bizSymbol = view.currentBizSymbol
        ServiceFactory.getServiceFactory()
            .knowledgeService.checkReport(request)
            .compose(RxHelper.handleResult())
            .subscribe(object :
                HttpRxObserver<CheckReportRes>(view.getViewContext(), this.toString() + "checkReport") {
                override fun success(t: CheckReportRes) {
                    // An unreported result shows the tip and prefers the teacher dialog, which
                    // gets the same request so the view can later pass it to reCheckReport. The
                    // popup ad is tried only when the dialog is not allowed.
                    if (!t.isReported()) {
                        this@SeriesLevel1Presenter.view.showTipsView(!t.isReported(), true)
                        if (isShowTeacherDialogValid(courseId)) {
                            this@SeriesLevel1Presenter.view.showSeriesTeacherDialog(courseId, request)
                        } else {
                            checkPop()
                        }
                    } else {
                        this@SeriesLevel1Presenter.view.showTipsView(false, true)
                        checkPop()
                    }
                }

                override fun fail(throwable: Throwable) {
                    // A failed check still tries the popup ad, so the page does not lose its ad
                    // just because the report request failed.
                    checkPop()
                }

                override fun start(d: Disposable) {}
            })
    }

    /**
     * Allows the teacher dialog only when it has been shown fewer than two times for this course
     * and its last showing is over 24 hours old. For example, a count of 1 with a showing 30 hours
     * ago passes, while a count of 2 fails whatever the time.
     */
    override fun isShowTeacherDialogValid(courseId: Long): Boolean {
        return (SharePreferenceUtils.getAssemblingDialogShowCount(courseId)
                < 2) && TimeFormatterUtils.isOver24Hours(
            SharePreferenceUtils.getAssemblingDialogShowTime(courseId)
        )
    }

    /**
     * Repeats the report check with a request that was already built and only refreshes the tip;
     * it never opens a dialog or an ad, and failures are just printed.
     */
    override fun reCheckReport(courseId: Long, checkReportReq: CheckReportReq) {
        ServiceFactory.getServiceFactory()
            .knowledgeService.checkReport(checkReportReq)
            .compose(RxHelper.handleResult())
            .subscribe(object :
                HttpRxObserver<CheckReportRes>(view.getViewContext(), this.toString() + "reCheckReport") {
                override fun success(t: CheckReportRes) {
                    this@SeriesLevel1Presenter.view.showTipsView(!t.isReported(), true)
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {}
            })
    }

    /**
     * Asks the server for the baby bound to this course. onErrorReturnItem turns any error into an
     * empty bean, which then goes through the same babyId check as a normal result.
     */
    override fun getBabyInfo(courseId: Long, bizSymbol: String?) {
        ServiceFactory.getServiceFactory()
            .knowledgeService
            .getAndSetSeriesCourseBabyInfo(SeriesCourseBabyReq(courseId, bizSymbol))
            .compose(RxHelper.handleResult()).onErrorReturnItem(SeriesCourseBabyInfoBean())
            .subscribe(object :
                HttpRxObserver<SeriesCourseBabyInfoBean>(view.getViewContext(), this.toString() + "getBabyInfo") {
                override fun success(t: SeriesCourseBabyInfoBean) {
                    // A positive babyId means a baby is already bound; otherwise the user's baby
                    // list is used to try to bind one.
                    if (t.babyId > 0) {
                        view.onBabyInfoData(t)
                    } else {
                        getUserBabyList(courseId, bizSymbol)
                    }
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {}
            })
    }

    fun getUserBabyList(courseId: Long, bizSymbol: String?) {
        // The filtered request comes from BabyInfoReq's own builder, called with true.
        val req = BabyInfoReq.generateFilterBornBabyReq(true)
        ServiceFactory.getServiceFactory()
            .knowledgeService
            .getUserBabyInfo(req).compose(RxHelper.handleResult())
            .subscribe(object :
                HttpRxObserver<GetUserBabyInfoRes>(view.getViewContext(), this.toString() + "getUserBabyList") {
                override fun success(t: GetUserBabyInfoRes) {
                    // Only a single baby can be bound without asking the user
                    if (t.babyList != null && t.babyList.size == 1) {
                        getOrSetSeriesCourseBabyInfo(
                            courseId,
                            bizSymbol,
                            t.babyList[0].babyId
                        )
                    } else {
                        // A null list, an empty list or more than one baby all end here, giving
                        // the view an empty bean so it can let the user choose.
                        view.onBabyInfoData(SeriesCourseBabyInfoBean())
                    }
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {}
            })
    }

    /**
     * Binds babyId to the course through the utility's request and hands the returned info to the
     * view. A null babyId is passed on as a null string.
     */
    override fun getOrSetSeriesCourseBabyInfo(
        courseId: Long,
        bizSymbol: String?,
        babyId: Long?
    ) {
        SeriesCourseBabyInfoUtils.getAndSetSeriesCourseBabyInfoNoErrorReturnItem(
            SeriesCourseBabyInfoUtils.getSeriesBabyInfoReq(
                courseId,
                bizSymbol
            ), babyId?.toString()
        )
            .subscribe(object :
                HttpRxObserver<SeriesCourseBabyInfoBean>(view.getViewContext(), this.toString() + "getOrSetSeriesCourseBabyInfo") {
                override fun success(t: SeriesCourseBabyInfoBean) {
                    view.onBabyInfoData(t)
                }

                override fun fail(throwable: Throwable) {
                    // Failures are only logged, so the view gets no onBabyInfoData call in that
                    // case.
                    NLog.info("zxm", throwable.message)
                }

                override fun start(d: Disposable) {}
            })
    }

    override fun getSeriesCourseLevel1Bean(): SeriesCourseLevel1Bean? {
        return level1Bean
    }

    /**
     * Marks the selected stage and sets each item's normal, lock and market icon ids, changing the
     * loaded items in place.
     */
    protected open fun handleStageData(level1Bean: SeriesCourseLevel1Bean) {
        if (!level1Bean.courseList.isNullOrEmpty()) {
            var hasSelect = false
            level1Bean.courseList?.let {
                for (item in it) {
                    // Every item with lastLearn 1 is marked, so more than one can end up selected.
                    if (item.lastLearn == 1) {
                        item.isSelect = true
                        hasSelect = true
                    }
                    // The stage number is wrapped by the list size. For example, stage 5 with a
                    // four-entry list uses index 1, so any stage count maps onto the same icons.
                    item.imageResNormalId = SERIES_LEVEL1_STAGE_ICON_LIST[item.stage % SERIES_LEVEL1_STAGE_ICON_LIST.size]
                    item.imageResLockId = SERIES_LEVEL1_STAGE_LOCK_ICON_LIST[item.stage % SERIES_LEVEL1_STAGE_LOCK_ICON_LIST.size]
                    item.imageResMarketId = SERIES_LEVEL1_STAGE_MARKET_ICON_LIST[item.stage % SERIES_LEVEL1_STAGE_MARKET_ICON_LIST.size]
                }
                // Without a last learned stage, select the first bought one
                if (!hasSelect) {
                    // find picks only the first bought item; if none is bought, nothing is
                    // selected.
                    it.find { item ->
                        item.hasBuy == 1
                    }?.apply {
                        isSelect = true
                    }
                }
            }
        }
    }

    /**
     * Shows the bottom-right floating image. newImageUrl takes priority and is shown every time,
     * while imageUrl is shown only until its stored view count reaches clickCount.
     */
    override fun showPlaceHolderView(
        data: SeriesCourseLevel1Bean,
        placeholder: PlaceHolderView
    ) {
        if (!data.newImageUrl.isNullOrBlank()) {
            placeholder.visibility = View.VISIBLE
            placeholder.setPlaceHolderData(
                PlaceHolderView.ImageDataBean(
                    "", data.newImageUrl,
                    data.newResourceH5Link, data.newWxAppLink,
                    data.wxAppId
                )
            )
            val listener = PlaceHolderListenerImpl(
                view.getPageTitle(),
                "右下角浮窗",
                view.popupPosition
            )
            placeholder.setListener(listener)
        } else if (!data.imageUrl.isNullOrBlank()) {
            // The count is stored in DBManager under the image URL itself, so the cap applies to
            // each image, not to each course.
            val count = DBManager.getInstance().getInt(data.imageUrl)
            // With clickCount 3, the image shows at stored counts 0, 1 and 2. After the third open
            // or close saves 3, it stays hidden.
            if (count < data.clickCount) {
                placeholder.visibility = View.VISIBLE
                placeholder.setPlaceHolderData(
                    PlaceHolderView.ImageDataBean(
                        "", data.imageUrl,
                        data.resourceH5Link, data.wxAppLink,
                        data.wxAppId
                    )
                )
                val listener: PlaceHolderListenerImpl = object : PlaceHolderListenerImpl(
                    view.getPageTitle(),
                    "右下角浮窗",
                    view.popupPosition
                ) {
                    override fun openUrlPage(imageDataBean: PlaceHolderView.ImageDataBean?) {
                        super.openUrlPage(imageDataBean)
                        // count was read when the view was bound, so repeated actions during one
                        // display all save the same count + 1.
                        DBManager.getInstance().save(data.imageUrl, count + 1)
                    }

                    override fun closeView(imageDataBean: PlaceHolderView.ImageDataBean?) {
                        super.closeView(imageDataBean)
                        DBManager.getInstance().save(data.imageUrl, count + 1)
                    }
                }
                placeholder.setListener(listener)
            } else {
                placeholder.visibility = View.GONE
            }
        } else {
            placeholder.visibility = View.GONE
        }
    }

    /**
     * Builds a tracking string from one bought or not-bought label plus stageDesc for each stage,
     * joined by underscores with none after the last. Two stages give "labelA stageA_labelB
     * stageB" with no spaces. Null data or a null list yield an empty string.
     */
    override fun initStageBuyStatusStr(data: SeriesCourseLevel1Bean?): String? {
        var buyStatus = ""
        data?.apply {
            courseList?.apply {
                forEachIndexed { index, seriesCourseLevel1CourseBean ->
                    buyStatus += (if (seriesCourseLevel1CourseBean.hasBuy == 1) "已购" else "未购") + seriesCourseLevel1CourseBean.stageDesc + (if (index != lastIndex) "_" else "")
                }
            }
        }
        return buyStatus
    }


    /**
     * Does nothing before level1Bean loads. It builds the title, description and presale link,
     * then downloads the square cover at size 150 and opens the dialog once the bitmap arrives.
     */
    override fun share(context: SeriesLevel1Activity, bizSymbol: String?) {
        level1Bean?.run {
            // A missing course title falls back to getShareTitle, and getShareDesc is inserted in
            // the middle.
            val title = "\u300a${this.title ?: getShareTitle()}\u300b真是太好玩了，${getShareDesc()}快来加入我们吧~"
            val desc = subTitle ?: ""
            val seriesCourseId = seriesCourseId
            val observable =
                RxHelper.downloadBitmap(frontCoverSquareUrl, 150)
            val channelCode = CodeTrace.getChannelCode(bizSymbol)
            val channelCodeConfig: SeriesChannelCodeConfig? = CodeTrace.obtainConfigData(bizSymbol)
            // The share-type value from the channel config wins; CodeTrace's own code is used only
            // when the config or its learn field is null.
            val scChannelCode: String? = channelCodeConfig?.shareType?.learn
                ?: CodeTrace.getScChannelCode(bizSymbol)
            val shareLink = AppUrlAddress.Series.getPresale(
                seriesCourseId,
                13,
                bizSymbol,
                channelCode,
                scChannelCode
            )
            // Download errors are swallowed by the empty handler, so the dialog simply does not
            // open.
            observable.subscribe({
                openShareDialog(title, desc, shareLink, it, context)
            }, { })
        }
    }

    /**
     * Attaches the adapter, item decoration and a horizontal layout to the list. The item click
     * opens level 2 with the clicked data, tracks the stage and adds a not-unlocked suffix when
     * the stage is not bought, then plays the click sound.
     */
    override fun initAdapter(context: SeriesLevel1Activity, rvLevel: RecyclerView?) {
        if (mAdapter == null) {
            mAdapter = SeriesLevel1Adapter(context)
        }
        rvLevel?.adapter = mAdapter
        rvLevel?.addItemDecoration(SeriesLevel1ItemDecoration())
        rvLevel?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter?.apply {
            itemClickListener = { data, currentData ->
                ARouterEx.SeriesCourse.skipMainLevel2(
                    data,
                    view.currentBizSymbol
                )
                    ?.navigation(context)
                context.trackElementClick("${currentData.stageDesc}${currentData.title}" + (if (currentData.hasBuy == 1) "" else "_未解锁"))
                SeriesCourseMusicUtils.playMusicOnButtonClick(context, R.raw.series_course_button_click)
            }
        }
    }

    /**
     * Has no effect until initAdapter has created mAdapter.
     */
    override fun setData(data: SeriesCourseLevel1Bean) {
        mAdapter?.setData(data)
    }

    /**
     * Asks the ad manager for a popup in the slot from getAdConstant, moves the result to the main
     * thread, and passes it to the view on success.
     */
    override fun checkPop() {
        AdMainHomeManager.instance
            .checkPopAd(getAdConstant())
            .compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<AdInfoBean>(view.getViewContext(), this.toString() + "checkPop") {
                override fun success(t: AdInfoBean) {
                    view.showPopupAd(t)
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })
    }

    /**
     * The getter builds a new tracker on each access. Show, close and click events are reported
     * with getTrackerPosition, and a click also records the popup node.
     */
    val adPopTracker: AdMainHomePopDialog.IAdPopTracker
        get() = object : AdMainHomePopDialog.IAdPopTracker {
            override fun onShowTrack(data: AdInfoBean) {
                Tracker.App.popupview(
                    "" + data.id,
                    getTrackerPosition(),
                    "千人千面弹窗"
                )
            }

            override fun onCloseTrack(data: AdInfoBean) {
                Tracker.App.popupClick(
                    "" + data.id,
                    data.url,
                    getTrackerPosition(),
                    false,
                    "千人千面弹窗"
                )
            }

            override fun onClickTrack(data: AdInfoBean) {
                Tracker.App.popupClick(
                    "" + data.id,
                    data.url,
                    getTrackerPosition(),
                    true,
                    "千人千面弹窗"
                )
                YNPopWindowResult.recordPopWindowNode(
                    getTrackerPosition(),
                    "千人千面弹窗",
                    data.id,
                    true
                )
            }
        }

    /**
     * Also built fresh on each access. The dialog's data field is reported as the popup id on show
     * and as the URL on click and close.
     */
    val teacherDialogTracker: SeriesTeacherDialog.TeacherDialogTracker
        get() = object : SeriesTeacherDialog.TeacherDialogTracker {
            override fun onShowTrack(dialogDataBean: AppSeriesDialogBean.SeriesDialogInfoBean) {
                Tracker.App.popupview(
                    dialogDataBean.data,
                    getTrackerPosition(),
                    "引导加老师弹窗"
                )
            }

            override fun onClickTrack(dialogDataBean: AppSeriesDialogBean.SeriesDialogInfoBean) {
                Tracker.App.popupClick(
                    "",
                    dialogDataBean.data,
                    getTrackerPosition(),
                    true,
                    "引导加老师弹窗"
                )
            }

            override fun onCloseTrack(dialogDataBean: AppSeriesDialogBean.SeriesDialogInfoBean) {
                Tracker.App.popupClick(
                    "",
                    dialogDataBean.data,
                    getTrackerPosition(),
                    false,
                    "引导加老师弹窗"
                )
            }
        }
    override fun getSeriesTeacherDialogShowStyle(): Int = 2

    /**
     * Updates the show count that isShowTeacherDialogValid reads for the same course id.
     */
    open fun setSeriesTeacherDialogShowCount(courseId: Long) {
        SharePreferenceUtils.setAssemblingDialogShowCount(courseId)
    }

    /**
     * Names the ad slot checkPop asks for; subclasses can return another slot.
     */
    protected open fun getAdConstant(): String = "ASSEMBLING_BLOCKS_INDEX"

    /**
     * Opens the course share dialog with a distribution-adjusted link and tracks the chosen share
     * channel.
     */
    fun openShareDialog(
        title: String?,
        desc: String?,
        link: String?,
        bitmap: Bitmap?,
        context: SeriesLevel1Activity
    ) {
        val iGolbalService = ARouter.getInstance().navigation(
            IGlobalService::class.java
        )
        // The bitmap arrives asynchronously, so the activity may already be destroyed; in that
        // case, or without the global service, no dialog is shown.
        if (iGolbalService == null || ActivityUtils.isDestroy(context as Activity?)) {
            return
        }
        val jionId = iGolbalService.isJoinDistribution
        // The final link is built from the user's distribution-join value and user id, and the
        // same join value also goes into the share parameters.
        val realUrl = DistributionUtil.getFinalLink(
            jionId,
            link,
            iGolbalService.userId
        )
        val dialog = SeriesCourseShareDialog(context)
        dialog.setShareLinkParams(
            ShareLinkParams(title, desc, realUrl, bitmap, jionId)
        )
        dialog.setShareListener(object : ShareDialog.SimpleShareListener() {
            override fun startShare(channel: String, link: String) {
                Tracker.Share.shareCommodity(
                    CommonShareBean.Builder()
                        .businessLine("课程")
                        .columnName(getShareTitle())
                        .position(context.getPageTitle())
                        .shareMethod(channel)
                        .shareUrl(link)
                        .build()
                )
            }
        })
        dialog.show()
    }

    /**
     * Default share and tracker texts used by share, openShareDialog and the trackers; subclasses
     * override them to relabel the page.
     */
    protected open fun getShareTitle(): String = "拼搭盒子"
    protected open fun getShareDesc(): String = "112种积木造型任你搭，"
    open fun getTrackerPosition(): String = "拼搭盒子学习主页"

}
