/*
 * Shows one stage of a series course as a horizontal course list, with a background list that
 * scrolls in step and a seek bar that both follows the list and drives it. The presenter is built
 * in onCreate, the lists and seek bar are wired in onViewCreated, and onActivityCreated logs the
 * page view and starts loading through initData. The presenter answers through the IView
 * callbacks, which fill the adapters or switch the status page to content, error or empty.
 * ignoreSeekTrace here and the presenter's ignoreCheckWhenIdle each swallow one callback, which
 * stops list scrolling and seek-bar progress from triggering each other in a loop.
 */
package com.dorrotor.seriescourse.learn.state2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.seriescourse.databinding.SeriesLevel2StageFragmentBinding
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseBuyAlertDialog
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.learn.state1.handleStatusPageBg
import com.dorrotor.seriescourse.learn.state2.SeriesLevel2Contract
import com.dorrotor.seriescourse.learn.state2.adapter.SERIES_LEVEL2_BG_LIST
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2BgAdapter
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2BgItemBean
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2ContentItemDecoration
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2CourseListAdapter
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2CourseListAdapterListener
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2RevertToParentData
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2StageFragmentContract
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2StageFragmentPresenter
import com.dorrotor.seriescourse.learn.widget.CenterLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.abs

/**
 * description : 系列课2级有内容界面 - 单个阶段
 */
class SeriesLevel2StageFragment : BaseStatusFragment(), SeriesLevel2StageFragmentContract.IView {

    /** 单个的阶段数据 */
    var stageItem: SeriesCourseLevel1CourseBean? = null

    /** 父容器的接口View */
    var mParentView: SeriesLevel2Contract.ISeriesLevel2View? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: SeriesLevel2StageFragmentBinding

    /**
     * Assigned only in initRecyclerViews, after a context is known to exist.
     */
    private lateinit var bgAdapter: SeriesLevel2BgAdapter

    /**
     * Created in onCreate so it already exists when onActivityCreated calls initData.
     */
    lateinit var mPresenter: SeriesLevel2StageFragmentPresenter

    lateinit var courseAdapter: SeriesLevel2CourseListAdapter

    /** RecyclerView滑动的方向 */
    var isSlideRight = true

    /** seekBar滑动手势时，ignore，解决和RecyclerView滑动的双向联动问题 */
    var ignoreSeekTrace = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = SeriesLevel2StageFragmentPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = SeriesLevel2StageFragmentBinding.inflate(inflater, container, false)
        return bind.root
    }

    /**
     * The course list is handed to BaseStatusFragment as the content view behind the loading,
     * error and empty states.
     */
    override fun getContainerView(): View {
        return bind.rvContent
    }

    /**
     * Retry reruns the full load, so the loading state shows again and the presenter requests the
     * stage again.
     */
    override fun getRetryAction(): Runnable? {
        return Runnable {
            initData()
        }
    }

    /**
     * Builds the page-view title from stage text and purchase state, e.g. stageDesc "第一阶段", title
     * "基础", hasBuy 1 gives "第一阶段基础_已购". It returns an empty string when stageItem is null.
     */
    private fun getPageViewTitle(): String {
        stageItem?.run {
            return "${this.stageDesc}${this.title}_${if (this.hasBuy == 1) "已购" else "未购"}"
        }
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stage number wraps around the background table, so with four entries stage 5 uses
        // entry 1, and the first resource of that entry becomes the page background.
        stageItem?.run {
            bind.root.setBackgroundResource(
                SERIES_LEVEL2_BG_LIST[this.stage % SERIES_LEVEL2_BG_LIST.size][0]
            )
        }

        initSeekBar()

        initRecyclerViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Page-view tracking reads the parent's page name and pay status, so mParentView should be
        // set before this point.
        handleStatusPageBg(pageManager)

        Tracker.App.appPageView(
            CommonAppPageViewBean.Builder()
                .pageName(mParentView?.pageName)
                .pageTitle(getPageViewTitle())
                .payLessionsStatus(mParentView?.payLessionsStatus)
        )

        initData()
    }

    /**
     * Loading is shown before the request so that a later presenter callback replaces it with
     * content, error or empty.
     */
    private fun initData() {
        showLoading()
        mPresenter.initStageData(stageItem)
    }

    private fun initRecyclerViews() {
        val context = context ?: return
        bgAdapter = SeriesLevel2BgAdapter(context)
        bind.rvBg.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bind.rvBg.adapter = bgAdapter

        // Posted so that it runs after layout; read earlier, the list height would still be 0.
        bind.rvBg.post {
            // 背景Item的高度取背景列表的高度
            bgAdapter.itemHeight = bind.rvBg.height
        }

        /**
         * 课程列表的适配器
         */
        courseAdapter = SeriesLevel2CourseListAdapter(context)
        // Passes adapter clicks on to the parent (stage switching and tracking), the buy dialog
        // and course navigation.
        courseAdapter.listener = object : SeriesLevel2CourseListAdapterListener {
            override fun onStageNavigation(nextStage: Boolean) {
                mParentView?.onStageNavigation(nextStage)
                mParentView?.trackElementClickEvent(if (nextStage) "下一阶段" else "上一阶段")
            }

            override fun onShowUnBuyCourseDialog(relaBean: SeriesCourseLevel2RelaBean) {
                // The !! makes this throw if the fragment is no longer attached when the dialog is
                // requested.
                val dialog = SeriesCourseBuyAlertDialog(this@SeriesLevel2StageFragment.context!!).apply {
                    seriesCourseId = stageItem?.seriesCourseId ?: 0
                    seriesCourseBizSymbol = stageItem?.bizSymbol ?: ""
                    pageTitle = mParentView?.pageTitle ?: ""
                    popupPosition = mParentView?.pageName ?: ""

                    // Each missing value falls back to 0 or an empty string, so the dialog always
                    // gets non-null fields.
                    marketTag = mPresenter.parentData?.marketingTag ?: ""

                    // 添加saChannelPurchaseCode购买渠道入口,由渠道号进行配置
                    scPurchaseChannelCode =
                        (CodeTrace.obtainConfigData(seriesCourseBizSymbol)
                            ?.purchaseType?.learnPurchasePop
                            ?: "")
                    //添加saChannelIntroduceCode简介渠道入口,由渠道号进行配置
                    scIntroduceChannelCode =
                        (CodeTrace.obtainConfigData(seriesCourseBizSymbol)
                            ?.introduceType?.learnPurchasePop
                            ?: "")
                }
                dialog.show()
            }

            override fun onJumpCoursePlay(relaBean: SeriesCourseLevel2RelaBean) {

                // The builder result is nullable, and when it is null no navigation happens.
                // Missing stage ids are sent as 0.
                ARouterEx.SeriesCourse.skipMainLevel3(
                    stageItem?.seriesCourseId ?: 0,
                    stageItem?.courseId ?: 0,
                    relaBean.id,
                    stageItem?.bizSymbol,
                    relaBean.bgResId
                )?.navigation(this@SeriesLevel2StageFragment.context)
                // The tracking label marks free-preview items, e.g. title "第1课" with hasBuy 0
                // gives "第1课_免费试看".
                mParentView?.trackElementClickEvent(
                    "${relaBean.title}${if (relaBean.hasBuy == 1) "" else "_免费试看"}",
                    relaBean.id.toString(),
                    relaBean.title
                )

            }
        }
        bind.rvContent.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bind.rvContent.adapter = courseAdapter
        // Returning false leaves the normal fling in place; this only shows the seek bar when the
        // horizontal speed is at least 8000 px/s in either direction.
        bind.rvContent.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // 快速横向滑动时显示SeekBar
                if (abs(velocityX) >= 8000) {
                    bind.contentSeekBar.showSeekBar()
                }
                return false
            }
        }
        bind.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 空闲时，判断是不是该滑动一下
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the presenter has set this flag, exactly one idle check is skipped and
                    // the flag is cleared.
                    if (mPresenter.ignoreCheckWhenIdle) {
                        mPresenter.ignoreCheckWhenIdle = false
                        return
                    }

                    // Set before the presenter may change the progress, so the resulting
                    // onProgressChanged does not scroll the list again.
                    ignoreSeekTrace = true

                    mPresenter.checkSeekBarProgressOnRvIdle(
                        bind.rvContent, isSlideRight, courseAdapter, bind.contentSeekBar
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 背景列表跟随内容列表滑动
                bind.rvBg.scrollBy(dx, dy)

                // Remembers the direction of the last scroll for the idle check; a dx of 0 counts
                // as not sliding right.
                isSlideRight = dx > 0
            }
        })

        bind.rvContent.addItemDecoration(SeriesLevel2ContentItemDecoration())

        courseAdapter.notifyDataSetChanged()
    }

    private fun initSeekBar() {
        bind.contentSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // 列表空闲时同步进度引起的回调，忽略一次
                if (ignoreSeekTrace) {
                    ignoreSeekTrace = false
                    return
                }

                // Progress 0 is sent as 1, so the smallest position the presenter receives is 1.
                mPresenter.scrollRvOnProgressChanged(
                    courseAdapter,
                    if (progress == 0) 1 else progress,
                    bind.rvContent
                )

                bind.contentSeekBar.checkHideIntervalTime()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Clears any pending ignore, so the first progress change from a user drag is
                // never swallowed.
                ignoreSeekTrace = false
                bind.contentSeekBar.checkHideIntervalTime()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                bind.contentSeekBar.checkHideIntervalTime()
                // Reports the finished drag to Sensors Analytics as a click.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    override fun onInputStageDataError(msg: String?) {
        ToastUtils.toast(msg)
        showError()
    }

    override fun onStageCourseListError(message: String?) {
        NLog.info("dev", message)
        showError()
    }

    override fun onStageCourseListEmpty() {
        showEmpty()
    }

    override fun showAllContent() {
        showContent()
    }

    override fun onGetParentViewNeedData(data: SeriesLevel2RevertToParentData?) {
        mParentView?.onGetParentViewNeedData(data)
    }

    override fun onGetStageBgListData(bgList: MutableList<SeriesLevel2BgItemBean>) {
        bgAdapter.setData(bgList)
    }

    override fun onGetStageItemListData(
        courseLevel2RelaList: MutableList<SeriesCourseLevel2RelaBean>,
        contentItemCount: Int,
        lastLearnIndex: Int
    ) {
        // Stored on the presenter before the adapter gets its data, so later presenter logic can
        // use it.
        mPresenter.lastLearnIndex = lastLearnIndex
        courseAdapter.setData(courseLevel2RelaList)
        // The seek bar has one step per content item. Its position is set in a post after the bar
        // is laid out, and a negative lastLearnIndex leaves it untouched.
        bind.contentSeekBar.max = contentItemCount
        bind.contentSeekBar.post {
            if (lastLearnIndex >= 0) {
                bind.contentSeekBar.progress = lastLearnIndex
                bind.contentSeekBar.updateWhiteSpotPosition(lastLearnIndex)
            }
        }
    }

    /**
     * 更新父容器数据
     */
    fun updateParentData() {
        // Any exception from the parent callback is caught and printed, so the update never
        // crashes the caller.
        try {
            mParentView?.onGetParentViewNeedData(mPresenter.parentData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新列表数据
     */
    fun refreshCourseListData(event: SeriesCourseRefreshEvent?) {
        event ?: return

        // Type 101 updates an item's progress and 102 moves the last-learned mark and the seek
        // bar; other types and a null event do nothing.
        when (event.type) {
            101 -> {
                mPresenter.updateItemProgress(courseAdapter, event)
            }
            102 -> {
                mPresenter.updateItemLastLearn(courseAdapter, event, bind.contentSeekBar)
            }
        }
    }

    fun refreshCourseListAfterPublishPost(event: PostChangeEvent) {
        try {
            // Finds the first item of type 103 whose id matches the event, and only when this
            // stage's course and phase ids also match the event. Its medal count goes up on add or
            // down on delete, and the item is redrawn either way at its itemTotalIndex.
            courseAdapter.relaList?.find { item ->
                item.itemType == 103
                        && stageItem?.seriesCourseId == event.courseId
                        && stageItem?.courseId == event.phaseCourseId
                        && event.relaId == item.id
            }?.apply {
                if (event.isAdd) {
                    medal++
                } else if (event.isDel) {
                    medal--
                }
                courseAdapter.notifyItemChanged(this.itemTotalIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops the parent reference and the adapter listener, so adapter callbacks can no longer
     * reach this fragment or its parent.
     */
    override fun onDestroy() {
        super.onDestroy()
        mParentView = null
        courseAdapter.listener = null
    }
}
