/*
 * Loads a stage's second-level course data, turns it into one flat horizontal list plus
 * per-category background rows, and keeps a seek bar, the list and item states in step.
 * initStageData starts loadStageCourseListData, which fetches on a new thread, runs
 * handleCourseListData there and delivers the combined result to the view on the main thread.
 * handleCourseListData numbers each entry, inserts separator and navigator entries and sizes each
 * background so rows line up with the items. The scroll, progress and refresh helpers find entries
 * in the adapter's relaList by the itemNumberIndex and itemTotalIndex assigned there. parentData,
 * lastLearnIndex and ignoreCheckWhenIdle are state kept between these calls.
 */
package com.dorrotor.seriescourse.learn.state2.fragment.contract

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel2Req
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2CategoryBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.dorrotor.seriescourse.learn.state2.adapter.SERIES_LEVEL2_BG_LIST
import com.dorrotor.seriescourse.learn.state2.adapter.SERIES_LEVEL2_GAP_IMAGE_LIST
import com.dorrotor.seriescourse.learn.state2.adapter.SERIES_LEVEL2_IMAGE_LIST
import com.dorrotor.seriescourse.learn.state2.adapter.SERIES_LEVEL2_SHADOW_LIST
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2BgItemBean
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2CourseListAdapter
import com.dorrotor.seriescourse.learn.state2.adapter.getSeriesLevel2ItemContentWidth
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2ImageGroupBean
import com.dorrotor.seriescourse.learn.widget.SeriesLevel2ContentSeekBar
import com.ralvavan.nicobox.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SeriesLevel2StageFragmentPresenter(
    val mView: SeriesLevel2StageFragmentContract.IView,
) : SeriesLevel2StageFragmentContract.IPresenter {
    /**
     * Set from the loaded data in success; stays null until a load succeeds with a non-null data
     * bean.
     */
    var parentData: SeriesLevel2RevertToParentData? = null
    /**
     * Set to true in scrollRvOnProgressChanged before a programmatic scroll; not cleared anywhere
     * in this class.
     */
    var ignoreCheckWhenIdle = false      // ignore check progress when rv idle
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Holds the itemNumberIndex of the entry marked lastLearn; -1 matches no entry because
     * numbering starts at 1.
     */
    var lastLearnIndex = -1

    /**
     * A null item reports an input error to the view and makes no request.
     */
    override fun initStageData(stageItem: SeriesCourseLevel1CourseBean?) {
        if (stageItem == null) {
            mView.onInputStageDataError("数据错误，请返回重试~")
        } else {
            loadStageCourseListData(
                stageItem.seriesCourseId,
                stageItem.courseId,
                stageItem.bizSymbol,
                stageItem.navigatorType,
                stageItem.stage
            )
        }
    }

    /**
     * The map step runs handleCourseListData on the worker thread, so list building and width math
     * stay off the main thread and only the finished result reaches the observer.
     */
    override fun loadStageCourseListData(
        seriesCourseId: Long,
        courseId: Long,
        bizSymbol: String?,
        navigatorType: Int,
        stageIndex: Int
    ) {
        ServiceFactory.getServiceFactory().knowledgeService
            .getSeriesCourseLevel2Data(
                SeriesCourseLevel2Req(
                    seriesCourseId,
                    courseId,
                    bizSymbol
                )
            )
            .compose(RxHelper.handleResultOnSourceThread())
            .map {
                handleCourseListData(it, navigatorType, stageIndex)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object :
                    HttpRxObserver<SeriesCourseLevel2CombineBean>(mView.getViewContext(), "$this" + "loadStageCourseListData") {
                    // No setup is needed when the subscription starts.
                    override fun start(d: Disposable) {

                    }

                    override fun fail(throwable: Throwable) {
                        mView.onStageCourseListError(throwable.message)
                    }

                    override fun success(t: SeriesCourseLevel2CombineBean) {
                        // A code of -1 comes from handleCourseListData when no category has any
                        // entries, so the view shows its empty state instead of the content.
                        if (t.code == -1) {
                            mView.onStageCourseListEmpty()
                            return
                        }
                        mView.showAllContent()

                        val sourceData = t.dataBean
                        // The purchase, marketing, received and medal fields are copied for the
                        // parent view and also kept in parentData.
                        sourceData?.let {
                            SeriesLevel2RevertToParentData(
                                it.hasBuy,
                                it.marketingTag,
                                it.hasGet,
                                it.medal
                            ).apply {
                                parentData = this
                                mView.onGetParentViewNeedData(this)
                            }
                        }

                        mView.onGetStageBgListData(t.bgList)
                        // The last-learned index passed on is the itemNumberIndex of the last
                        // entry whose lastLearn was 1, or -1 if none was.
                        mView.onGetStageItemListData(t.courseLevel2RelaList, t.contentItemCount, t.lastLearnIndex)
                    }
                }
            )
    }

    /**
     * Categories become one list in order: each category's entries, a separator after every
     * category but the last, and a navigator at the end for navigator types 101 and 102. Each
     * category also yields one background bean whose width matches the pixels its entries take.
     */
    fun handleCourseListData(
        dataBean: SeriesCourseLevel2DataBean?,
        navigatorType: Int,
        stageIndex: Int
    ): SeriesCourseLevel2CombineBean {
        // 去掉没有条目的分类
        if (dataBean?.categoryList.isNullOrEmpty().not()) {
            // The removal needs a mutable list; if the cast or removal throws, the error is
            // printed and the list is used as it came.
            try {
                (dataBean?.categoryList as MutableList<SeriesCourseLevel2CategoryBean?>).removeAll { categoryBean ->
                    categoryBean?.relaList.isNullOrEmpty()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val categoryList = dataBean?.categoryList
        if (categoryList.isNullOrEmpty()) {
            // Result code -1 with no lists is what success treats as empty.
            return SeriesCourseLevel2CombineBean(null, null, -1)
        }
        
        // 每期切换背景图片
        val bgList = SERIES_LEVEL2_BG_LIST[stageIndex % SERIES_LEVEL2_BG_LIST.size]
        // 每期切换分隔图片
        val gapImageList = SERIES_LEVEL2_GAP_IMAGE_LIST[stageIndex % SERIES_LEVEL2_GAP_IMAGE_LIST.size]
        // 每期切换阴影
        val shadowList = SERIES_LEVEL2_SHADOW_LIST[stageIndex % SERIES_LEVEL2_SHADOW_LIST.size]
        // 每期切换角色图片
        val imageList = SERIES_LEVEL2_IMAGE_LIST[stageIndex % SERIES_LEVEL2_IMAGE_LIST.size]
        // Every entry inherits the parent's purchase flag; a missing one counts as 0.
        val parentHasBuy = dataBean?.hasBuy ?: 0
        val finalData: MutableList<SeriesCourseLevel2RelaBean> = arrayListOf()
        val backgroundData: MutableList<SeriesLevel2BgItemBean> = arrayListOf()
        // allItemIndex counts real entries across all categories, while itemTotalIndex counts
        // positions in finalData, separators included.
        var lastLearnItemIndex = -1
        var allItemIndex = 0

        // Pad device width per row: first image width plus second image width, estimated from
        // screen height on pad, plus the right margin.
        val resources = BaseApplication.get().applicationContext.resources
        // pad上第二张图的宽度，按屏幕高度估算
        val padSingleWidth = (ScreenUtils.getScreenHeight() + 150) * 1.333f
        // 单行最多的宽度
        val maxWidthWithoutGap: Int =
            resources.getDimensionPixelOffset(
                when {
                    isPadDevice() -> R.dimen.series_level2_item_bg_pad_image1_width
                    else -> R.dimen.series_level2_item_bg_image1_width
                }
            ) + when {
                isPadDevice() -> padSingleWidth
                else -> resources.getDimensionPixelOffset(R.dimen.series_level2_item_bg_image2_width)
            }.toInt() + resources.getDimensionPixelOffset(
                when {
                    isPadDevice() -> R.dimen.series_level2_item_bg_image2_pad_margin_right
                    else -> R.dimen.series_level2_item_bg_image2_margin_right
                }
            )
        var widthWithoutGap = 0
        var count = 0
        // Each category is one row, so width and count restart here and each row gets its own
        // background bean.
        categoryList?.forEachIndexed { categoryIndex, category ->
            category?.let { curCategory ->
                // 循环取背景
                val backgroundResId = bgList[categoryIndex % bgList.size]
                widthWithoutGap = 0
                count = 0
                curCategory.relaList?.forEach { relaBean ->
                    relaBean?.apply {
                        // Incremented before assignment, so itemNumberIndex starts at 1 and
                        // matches the seek bar progress values.
                        allItemIndex++
                        this.itemNumberIndex = allItemIndex
                        if (this.lastLearn == 1) {
                            // If several entries have lastLearn set, the last one met wins.
                            lastLearnItemIndex = allItemIndex
                        }
                        this.hasBuy = parentHasBuy
                        this.bgResId = backgroundResId
                        // The size before adding is this entry's adapter position, used later for
                        // notifyItemChanged and scrolling.
                        this.itemTotalIndex = finalData.size
                        this.rightGap = resources.getDimensionPixelOffset(
                            if (isPadDevice()) {
                                R.dimen.series_level2_item_content_pad_right_gap
                            } else {
                                R.dimen.series_level2_item_content_right_gap
                            }
                        )
                        // 每行第一个加左边距
                        if (count == 0) {
                            // Only the first entry in a row gets a left gap; the others keep
                            // whatever leftGap they already had.
                            this.leftGap = resources.getDimensionPixelOffset(
                                if (isPadDevice()) {
                                    R.dimen.series_level2_item_content_pad_left_gap
                                } else {
                                    R.dimen.series_level2_item_content_left_gap
                                }
                            )
                        }
                        finalData.add(this)
                        // Row width adds content width plus both gaps for each entry, e.g. 300 +
                        // 24 + 12 = 336 per first entry.
                        widthWithoutGap += getSeriesLevel2ItemContentWidth() + this.leftGap + this.rightGap
                        count++
                    }
                }
                // 非最后一个分类都要加分隔符
                if (categoryIndex != categoryList.size - 1) {
                    val gapData = SeriesCourseLevel2RelaBean()
                    // 分隔符条目
                    gapData.itemType = 104
                    finalData.add(gapData)
                    widthWithoutGap += resources.getDimensionPixelOffset(
                        if (isPadDevice()) {
                            R.dimen.series_level2_pad_cross_width
                        } else {
                            R.dimen.series_level2_cross_width
                        }
                    )
                }
                if (widthWithoutGap > 0) {
                    val allWidth = maxWidthWithoutGap
                    // Short rows are padded to the row width: e.g. max 1000 and used 700 leave
                    // 300, which is added to the right gap of the last type-103 entry added so
                    // far, and the row width becomes 1000.
                    val leftWidth = allWidth - widthWithoutGap
                    if (leftWidth > 0) {
                        // 剩余宽度加到每行的最后一个条目的右边距上
                        val lastLeaf = finalData.lastOrNull {
                            it.itemType == 103
                        }
                        lastLeaf?.rightGap?.plus(leftWidth)?.let { lastLeaf.rightGap = it }
                        widthWithoutGap += leftWidth
                    }
                }
                val gapImageBean =
                    if (widthWithoutGap > 0) {
                        SeriesLevel2BgItemBean(
                            widthWithoutGap,
                            backgroundResId,
                            imageList[categoryIndex % imageList.size],
                            shadowList[categoryIndex % shadowList.size],
                            gapResId = gapImageList[categoryIndex % gapImageList.size]
                        )
                    } else {
                        null
                    }
                gapImageBean?.apply { backgroundData.add(this) }
            }
        }

        // The navigator is added only when there is at least one entry and one background, since
        // addNextNavigator widens the last background.
        if (finalData.isNotEmpty() && backgroundData.isNotEmpty()) {
            when (navigatorType) {
                101 -> {
                    addNextNavigator(finalData, backgroundData)
                }

                102 -> {
                    addNextNavigator(finalData, backgroundData)
                }
            }
        }

        return SeriesCourseLevel2CombineBean(finalData, backgroundData, 0, allItemIndex, dataBean, lastLearnItemIndex)
    }

    /**
     * The navigator's width and left gap are added to the last background so the background still
     * spans every entry.
     */
    private fun addNextNavigator(
        finalData: MutableList<SeriesCourseLevel2RelaBean>,
        backgroundData: MutableList<SeriesLevel2BgItemBean>
    ) {
        val navigatorData = SeriesCourseLevel2RelaBean()
        navigatorData.nextChapter = true
        // 下一章导航条目
        navigatorData.itemType = 101
        navigatorData.leftGap =
            BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.series_level2_navigator_gap_small)

        // 加到最后一个背景图上的真实宽度：导航条目的宽度 + 左边距
        val realWidth = BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(
            if (isPadDevice())
                R.dimen.series_level2_item_pad_navigator_width
            else
                R.dimen.series_level2_item_navigator_width
        ) + navigatorData.leftGap

        // 加到最后一个背景图上的实际宽度
        val lastBackgroundBean = backgroundData.last()
        // The background is widened by the navigator width plus its small left gap.
        lastBackgroundBean.apply {
            this.width += realWidth
        }
        // 只有一行且不满屏时，navigator左边距补齐到屏幕宽度
        if (backgroundData.size == 1 && lastBackgroundBean.width < screenWidth) {
            lastBackgroundBean.width -= navigatorData.leftGap
            val newNavigatorGap = screenWidth - lastBackgroundBean.width
            navigatorData.leftGap = newNavigatorGap
        }
        finalData.add(navigatorData)
    }

    /**
     * Sets the seek bar from what the list shows after it stops: the last visible position after a
     * right swipe, the first after a left swipe.
     */
    fun checkSeekBarProgressOnRvIdle(
        rv_content: RecyclerView,
        isSlideRight: Boolean,
        courseAdapter: SeriesLevel2CourseListAdapter,
        content_seek_bar: SeriesLevel2ContentSeekBar?
    ) {
        try {
            val layoutManager = rv_content.layoutManager as LinearLayoutManager
            // Position lookups and the list cast can throw; the catch below prints the error and
            // leaves the seek bar as it was.
            val curPosition = if (isSlideRight) {
                layoutManager.findLastVisibleItemPosition()
            } else {
                layoutManager.findFirstVisibleItemPosition()
            }

            val curRelaData = courseAdapter.relaList?.get(curPosition)
            if (curRelaData == null) {
                return
            }
            val curItemType = curRelaData.itemType
            // 如果落在中间的条目上，seek bar设置为当前条目index
            if (curItemType == 103) {
                content_seek_bar?.progress = curRelaData.itemNumberIndex
            } else {
                // 如落在左右边缘的小标题上
                if (isSlideRight) {
                    // 往右滑找其前面的条目
                    for (index in (curPosition - 1) downTo 0) {
                        val relaData = courseAdapter.relaList?.get(index)
                        if (relaData != null && relaData.itemType == 103) {
                            content_seek_bar?.progress = relaData.itemNumberIndex
                            break
                        }
                    }
                } else {
                    // 往左滑找其后面的条目
                    for (index in curPosition+1 until courseAdapter.itemCount) {
                        val relaData = courseAdapter.relaList?.get(index)
                        if (relaData != null && relaData.itemType == 103) {
                            content_seek_bar?.progress = relaData.itemNumberIndex
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a seek bar progress value back to a list position: the type-103 entry with that
     * itemNumberIndex is found and its itemTotalIndex is scrolled to.
     */
    fun scrollRvOnProgressChanged(
        courseAdapter: SeriesLevel2CourseListAdapter,
        progress: Int,
        rvContent: RecyclerView
    ) {
        courseAdapter.relaList?.firstOrNull { relaData ->
            relaData.itemType == 103 &&
                    relaData.itemNumberIndex == progress
        }?.let { relaData ->
            ignoreCheckWhenIdle = true
            // A new RecyclerView.State is passed because the layout manager's smooth scroll call
            // requires one.
            rvContent.layoutManager?.smoothScrollToPosition(rvContent, RecyclerView.State(), relaData.itemTotalIndex)
        }
    }

    /**
     * Only type-103 entries with a positive id that matches the event's relaId are updated; no
     * match changes nothing.
     */
    fun updateItemProgress(courseAdapter: SeriesLevel2CourseListAdapter, eventIt: SeriesCourseRefreshEvent) {
        courseAdapter.relaList?.firstOrNull { relaData ->
            relaData.id > 0 &&
                    relaData.itemType == 103 &&
                    relaData.id == eventIt.relaId
        }?.let { relaData ->
            relaData.playPercent = eventIt.progress
            // At 0.8 or more the entry is marked finished; a lower value later does not clear the
            // mark here.
            if (relaData.playPercent >= 0.8F) {
                relaData.hasFinished = 1
            }
            // Only that one row is redrawn, found by its adapter position.
            courseAdapter.notifyItemChanged(relaData.itemTotalIndex)
        }
    }

    /**
     * Moves the last-learned mark to the entry named by the event: clears the old mark, sets the
     * new one and moves the seek bar's marker.
     */
    fun updateItemLastLearn(
        courseAdapter: SeriesLevel2CourseListAdapter,
        eventIt: SeriesCourseRefreshEvent,
        contentSeekBar: SeriesLevel2ContentSeekBar?
    ) {
        courseAdapter.relaList?.firstOrNull { relaData ->
            relaData.id > 0 &&
                    relaData.itemType == 103 &&
                    relaData.id == eventIt.relaId
        }?.let { relaData ->
            // 相等时说明之前本来就在学这个微课了，这里没必要更新
            if (lastLearnIndex != relaData.itemNumberIndex) {
                // The old mark is found by lastLearnIndex; at -1 nothing matches, so only the new
                // entry is marked.
                courseAdapter.relaList?.firstOrNull { findRelaData ->
                    findRelaData.itemType == 103 &&
                            findRelaData.itemNumberIndex == lastLearnIndex
                }?.let {  findRelaData ->
                    findRelaData.lastLearn = 0
                    courseAdapter.notifyItemChanged(findRelaData.itemTotalIndex)
                }

                relaData.lastLearn = 1
                // Stored so the next event can find and clear this entry's mark.
                lastLearnIndex = relaData.itemNumberIndex
                contentSeekBar?.updateWhiteSpotPosition(lastLearnIndex)
                courseAdapter.notifyItemChanged(relaData.itemTotalIndex)
            }
        }
    }
}
