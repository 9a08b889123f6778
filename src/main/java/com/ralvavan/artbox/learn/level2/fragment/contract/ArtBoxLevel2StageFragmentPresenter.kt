/*
 * Turns one level-2 stage's course data into what the horizontal course list and its seek bar
 * draw, and keeps the two in step afterwards. initStageData starts a request whose result passes
 * through handleCourseListData inside the Rx chain. That step flattens the categories into one
 * adapter list of course items (itemType 103), dividers (104) and an optional navigator (101), and
 * builds a parallel list of background segments whose pixel widths cover each category. The
 * success callback hands both lists to the view and caches parentData. The later helpers find
 * adapter rows by itemNumberIndex or id, then use itemTotalIndex as the adapter position to scroll
 * or refresh.
 */
package com.ralvavan.artbox.learn.level2.fragment.contract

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
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2RevertToParentData
import com.dorrotor.seriescourse.learn.widget.SeriesLevel2ContentSeekBar
import com.ralvavan.artbox.learn.level2.adapter.getART_BOX_LEVEL2_BG_LIST
import com.ralvavan.artbox.learn.level2.adapter.getART_BOX_LEVEL2_GAP_IMAGE_LIST
import com.ralvavan.artbox.learn.level2.adapter.getART_BOX_LEVEL2_IMAGE_LIST
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2BgItemBean
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2CourseListAdapter
import com.ralvavan.nicobox.R
import io.reactivex.disposables.Disposable

class ArtBoxLevel2StageFragmentPresenter(@JvmField val mView: ArtBoxLevel2StageFragmentContract.IView) : ArtBoxLevel2StageFragmentContract.IPresenter{

    /**
     * Read once at construction; addNextNavigator uses it to stretch a stage that has a single
     * background to the full screen.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()

    //二级页面透传的数据
    var parentData : ArtBoxLevel2RevertToParentData?= null
    //由SeekBar触发滚动时置为true，用于忽略滚动停止时的进度检查
    var ignoreCheckWhenIdle = false
    /**
     * itemNumberIndex of the row currently flagged lastLearn, with -1 meaning none; in this class
     * only updateItemLastLearn writes it.
     */
    var lastLearnIndex = -1

    /**
     * A null stage is reported to the view and no request is made; otherwise the stage's ids,
     * bizSymbol, navigatorType and index are passed on unchanged.
     */
    override fun initStageData(stageItem: SeriesCourseLevel1CourseBean?) {
        if(stageItem == null){
            mView.onInputStageDataError("数据错误，请返回重试~")
            return
        }
        loadStageCourseListData(stageItem.seriesCourseId, stageItem.courseId,
                stageItem.bizSymbol, stageItem.navigatorType, stageItem.index)
    }

    override fun loadStageCourseListData(seriesCourseId: Long, courseId : Long, bizSymbol: String?,
                                         navigatorType: Int, stageIndex : Int) {
        // The map sits before io2MainThread, so the list building and pixel math run ahead of the
        // switch to the main thread, and the observer only receives the finished combine bean.
        ServiceFactory.getServiceFactory().knowledgeService
                .getSeriesCourseLevel2Data(SeriesCourseLevel2Req(seriesCourseId, courseId , bizSymbol))
                .compose(RxHelper.handleResultOnSourceThread())
                .map {
                    handleCourseListData(it, navigatorType, stageIndex)
                }
                .compose(RxHelper.io2MainThread())
                .subscribe(object : HttpRxObserver<ArtBoxCourseLevel2CombineBean>(mView.getViewContext(), toString() + "loadStageCourseListData") {
                    override fun success(t: ArtBoxCourseLevel2CombineBean) {
                        // -1 is the code handleCourseListData returns when no category with
                        // courses remains after filtering.
                        if(t.code == -1){
                            mView.onStageCourseListError("数据转换错误，请稍后重试~")
                        } else {
                            mView.showAllContent()

                            // apply stores the object in parentData as it is sent, so
                            // convertSeriesLevel2RevertToParentData can later reuse the same
                            // values.
                            t.dataBean?.let {
                                mView.onGetParentViewNeedData(ArtBoxLevel2RevertToParentData(it.hasBuy, it.marketingTag,
                                        it.hasGet, it.medal).apply {
                                    parentData = this
                                })
                            }
                            // The backgrounds are delivered before the items; each background
                            // width was computed from the gaps stored on those same items.
                            mView.onGetStageBgListData(t.bgList)
                            mView.onGetStageItemListData(t.courseLevel2RelaList, t.contentItemCount, t.lastLearnIndex)
                        }
                    }

                    override fun fail(throwable: Throwable) {
                        mView.onStageCourseListError(throwable.message)
                    }

                    // The Disposable is not kept, so this request is not cancelled from here.
                    override fun start(d: Disposable) {

                    }

                })
    }

    /**
     * Works in passes: filter categories, pick a style set, walk each category adding rows and
     * summing their widths, then add the navigator adjustment. For example, category A with two
     * items and a last category B with one gives: A1 (number 1, position 0, left gap for image 1),
     * A2 (number 2, position 1, big right gap, expandClass), a divider at position 2, and B1
     * (number 3, position 3).
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    fun handleCourseListData(dataBean: SeriesCourseLevel2DataBean?,
                                          navigatorType: Int, stageIndex: Int) : ArtBoxCourseLevel2CombineBean{
        //1、数据过滤
        //过滤为空或没有课程的分类
        if(!dataBean?.categoryList.isNullOrEmpty()){
            // The cast throws if the list is not mutable; the exception is only printed and the
            // unfiltered list goes on, where the loops below still skip null categories and null
            // items.
            try {
                (dataBean?.categoryList as MutableList<SeriesCourseLevel2CategoryBean?>).removeAll{
                    it == null || it.relaList.isNullOrEmpty()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if(dataBean?.categoryList.isNullOrEmpty()){
            // Null lists with code -1 make the observer show the conversion error.
            return ArtBoxCourseLevel2CombineBean(null, null, -1)
        }
        //2、按阶段索引获取对应的背景、间隔图和插画
        val bgList = getART_BOX_LEVEL2_BG_LIST()[stageIndex % getART_BOX_LEVEL2_BG_LIST().size]
        val gapImageList = getART_BOX_LEVEL2_GAP_IMAGE_LIST()[stageIndex % getART_BOX_LEVEL2_GAP_IMAGE_LIST().size]
        val imageList = getART_BOX_LEVEL2_IMAGE_LIST()[stageIndex % getART_BOX_LEVEL2_IMAGE_LIST().size]

        // A missing purchase flag counts as 0 and is copied onto every course item.
        val hasBuy = dataBean?.hasBuy ?: 0
        val renderList = mutableListOf<SeriesCourseLevel2RelaBean>()
        val bgItemList = mutableListOf<ArtBoxLevel2BgItemBean>()
        val categoryList = dataBean?.categoryList ?: emptyList()
        val resource = BaseApplication.get().applicationContext.resources
        // On a pad, image 2's width comes from the screen height: a height of 1200 gives (1200 +
        // 150) * 1.333 = 1799 px after truncation.
        val hasImage2Width = if(isPadDevice()){
            // pad
            val height = com.dorrotor.base_lib.utils.ScreenUtils.getScreenHeight() + 150
            (height * 1.333f).toInt()
        } else { // phone
            resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_bg_image2_width)
        }
        // Minimum width a category background needs so that image 2 and its left margin fit inside
        // it.
        val hasImageTotalWidth = resource.getDimensionPixelOffset(R.dimen.artbox_level2_bg_image2_margin_left) + hasImage2Width
        // Numbering is 1-based across the whole stage and counts only non-null items; if several
        // items have lastLearn == 1, the last one wins.
        var lastLearnIndex = -1
        var totalCount = 0
        //3、render data
        categoryList.forEachIndexed { index, categoryItemBean ->
            if(categoryItemBean == null) return@forEachIndexed
            // The last category always takes the last entry of every style list; the others cycle
            // through the lists by category index.
            val lastIndex = index == categoryList.lastIndex
            //3、1 根据依照索引获取对应的背景，最后一阶是特殊背景
            val bgRes = if(lastIndex){
                bgList.last()
            } else {
                // With 3 backgrounds, category index 4 uses bgList[1]; the last entry also stays
                // in the rotation.
                val usedIndex = index % (bgList.size - 0)
                bgList[usedIndex]
            }
            var curBgWidth = 0
            val relaList = categoryItemBean.relaList ?: emptyList()
            //3、2 添加item，i只统计非空item
            var i = 0
            relaList.forEach { itemBean ->
                if(itemBean == null) return@forEach
                // itemNumberIndex is the value the seek bar uses as its progress, while
                // itemTotalIndex below is the row's adapter position, which also counts dividers.
                itemBean.itemNumberIndex = ++totalCount
                if(itemBean.lastLearn == 1){
                    lastLearnIndex = itemBean.itemNumberIndex
                }
                itemBean.hasBuy = hasBuy
                itemBean.bgResId = bgRes
                // Read before the add, so it equals the position this item takes in renderList.
                itemBean.itemTotalIndex = renderList.size
                //3、2、1 设置间距,判断是否最后一个阶，不是最后一阶，设置大间距
                if(!lastIndex && i == relaList.lastIndex){
                    //非最后一阶，每个阶段item后面内容设置大间距
                    itemBean.rightGap = resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_content_right_big_gap)
                } else {
                    // The last category keeps small gaps throughout; only the item at
                    // relaList.lastIndex in other categories gets the big gap.
                    itemBean.rightGap = resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_content_right_small_gap)
                }
                //3、2、2 该阶段第一个Item，左间距留出背景图1的位置
                if(i == 0){
                    // The first item of each category reserves image 1's width plus both of its
                    // margins, using a separate pad width.
                    itemBean.leftGap = (if(isPadDevice()) resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_bg_pad_image1_width) else resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_bg_image1_width))
                            // 包括背景图的左右间距
                            .plus(resource.getDimensionPixelOffset(R.dimen.artbox_level2_bg_image1_margin_left))
                            .plus(resource.getDimensionPixelOffset(R.dimen.artbox_level2_bg_image1_margin_right))
                }
                //3、2、3 非最后一阶的最后一个item标记为expandClass
                if(!lastIndex && relaList.indexOf(itemBean) == relaList.lastIndex){
                    // The position is looked up with indexOf in the raw list, which still counts
                    // null entries.
                    itemBean.expandClass = true
                }
                renderList.add(itemBean)

                //3、2、4 计算宽度
                val itemW = if(isPadDevice()) resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_pad_content_width) else resource.getDimensionPixelOffset(R.dimen.artbox_level2_item_content_width)
                // Each row's full footprint (content plus both gaps) adds to the running width of
                // this category's background.
                val itemWidth = itemW + itemBean.leftGap + itemBean.rightGap
                curBgWidth += itemWidth
                i++
            }
            //3、2、5 非最后一阶，添加该阶段最后一个分界线
            if(!lastIndex){
                // The divider row carries no number, so the seek bar and progress lookups skip it;
                // its width still counts toward this category's background.
                val banner =  SeriesCourseLevel2RelaBean().apply {
                    itemType = 104
                }
                //3、2、6 计算宽度
                renderList.add(banner)
                val itemW = if(isPadDevice()) resource.getDimensionPixelOffset(R.dimen.artbox_level2_cross_pad_width) else resource.getDimensionPixelOffset(R.dimen.artbox_level2_cross_width)
                curBgWidth += itemW
            }
            if(curBgWidth > 0){
                // If the rows are narrower than image 2 needs, the difference goes on the latest
                // course row: with 900 needed and 700 summed, that row's right gap grows by 200
                // and the background is set to 900.
                val handleWidth = hasImageTotalWidth - curBgWidth
                if(handleWidth > 0){
                    //宽度不足背景图2时，把差值补到最后一个课程item的右间距
                    renderList.findLast {
                        it.itemType == 103
                    }?.apply {
                        this.rightGap += handleWidth
                    }
                    curBgWidth = hasImageTotalWidth
                }
                //3、3 已经处理完所有item，获取图1，计算背景的宽度，添加背景
                //3、3、1 最后一阶取最后一个插画
                val hasImage1Bean = if(lastIndex) {
                    imageList.last()
                } else {
                    //通过模获取阶段插画
                    val usedIndex = index % (imageList.size - 0)
                    imageList[usedIndex]
                }

                //最后一阶取最后一个间隔图
                val gapImageResId = if(lastIndex){
                    gapImageList.last()
                } else {
                    //通过模获取阶段间隔图
                    val usedIndex = index % (gapImageList.size - 0)
                    gapImageList[usedIndex]
                }
                // One background entry per category with a nonzero width, so background n normally
                // lines up with category n.
                bgItemList.add(ArtBoxLevel2BgItemBean(curBgWidth, bgRes , hasImage1Bean, gapImageResId))
            }
        }
        //再次处理，根据导航类型调整最后的item和背景
        if(renderList.isNotEmpty() && bgItemList.isNotEmpty()) {
            // Types 101 and 102 both append a navigator row; 103 widens the last row and the last
            // background by 30dp on phones only; any other value leaves the lists as they are.
            when(navigatorType){
                101 -> addNextNavigator(renderList, bgItemList)
                102 -> addNextNavigator(renderList, bgItemList)
                103 -> {
                    if(!isPadDevice()){ // pad不需要调整
                        val item30 = com.dorrotor.base_lib.utils.ScreenUtils.dp2px(30.0)
                        renderList.lastOrNull()?.apply {
                            rightGap += item30
                        }
                        bgItemList.lastOrNull()?.apply {
                            width += item30
                        }
                    }
                }
            }
        }
        // Code 0 marks success; totalCount is the highest itemNumberIndex, and the raw data bean
        // is passed along for the parent values.
        return ArtBoxCourseLevel2CombineBean(renderList, bgItemList, 0, totalCount, dataBean, lastLearnIndex)
    }

    /**
     * Called only when both lists are non-empty, so last() does not fail here.
     */
    private fun addNextNavigator(renderList: MutableList<SeriesCourseLevel2RelaBean>, bgItemList: MutableList<ArtBoxLevel2BgItemBean>) {
        val navigatorItemBean = SeriesCourseLevel2RelaBean().apply {
            nextChapter = true
            itemType = 101
        }
        //1、设置导航item的左间距，并加宽最后一个背景
        navigatorItemBean.leftGap = BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_level2_navigator_gap_small)
        // The navigator's gap plus its width is added to the last background so that this
        // background also sits behind the navigator.
        val checkW = navigatorItemBean.leftGap + (if(isPadDevice()) BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_level2_item_pad_navigator_width)
        else BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_level2_item_navigator_width))

        bgItemList.last().apply { this.width += checkW }
        //2、只有一个背景且宽度不足屏幕时，用导航item的左间距补齐到屏幕宽度
        if(bgItemList.size == 1 && bgItemList.last().width < screenWidth){
            bgItemList.last().apply {
                this.width -= navigatorItemBean.leftGap
                navigatorItemBean.leftGap = screenWidth - this.width
            }
        }
        renderList.add(navigatorItemBean)
    }

    /**
     * On scroll idle, the edge row in the swipe direction decides the progress. If that row is a
     * divider or the navigator, the nearest course row behind it is used instead. Any failure is
     * printed and the seek bar is left unchanged, such as a layout manager that is not linear,
     * position -1 when nothing is visible, or an index out of range.
     */
    fun checkSeekBarProgressOnRvIdle(rv_content: RecyclerView, isSlideRight: Boolean, courseAdapter: ArtBoxLevel2CourseListAdapter, content_seek_bar: SeriesLevel2ContentSeekBar?) {
        try {
            val layoutManager = rv_content.layoutManager as LinearLayoutManager
            //右滑取最后一个可见item，否则取第一个可见item
            val curPositionTgt = if (isSlideRight) {
                layoutManager.findLastVisibleItemPosition()
            } else {
                layoutManager.findFirstVisibleItemPosition()
            }
            //该阶段Item数量位置有可能越界
            val curPositionTgtItem = courseAdapter.relaList?.get(curPositionTgt)
            if (curPositionTgtItem != null) {
                if (curPositionTgtItem.itemType == 103) {
                    //是item
                    content_seek_bar?.apply {
                        progress = curPositionTgtItem.itemNumberIndex
                    }
                } else {
                    //非item，寻找item
                    if (isSlideRight) {
                        //从大到小找，找到第一个item(curPositionTgt-1)
                        for (index in curPositionTgt - 1 downTo 0) {
                            val tgt = courseAdapter.relaList?.get(index)
                            if (tgt?.itemType == 103) {
                                //设置进度
                                content_seek_bar?.apply {
                                    progress = tgt.itemNumberIndex
                                }
                                break
                            }
                        }
                    } else {
                        //从小到大找，找到第一个item(curPositionTgt+1)
                        for (index in curPositionTgt + 1 until courseAdapter.itemCount) {
                            val tgt = courseAdapter.relaList?.get(index)
                            if (tgt?.itemType == 103) {
                                //设置进度
                                content_seek_bar?.apply {
                                    progress = tgt.itemNumberIndex
                                }
                                break
                            }
                        }
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Matches the course row whose itemNumberIndex equals the progress; a progress with no
     * matching row does nothing.
     */
    fun scrollRvOnProgressChanged(courseAdapter: ArtBoxLevel2CourseListAdapter, progress: Int, rvContent: RecyclerView) {
        val targetPositionBean =
        //找到序号与进度一致的课程item
                courseAdapter.relaList?.find {
                    it.itemType == 103 && it.itemNumberIndex == progress
                }
        //adapter必定是维护元素的顺序和recycler的顺序，RecycleBean有属性记录对应的index
        targetPositionBean?.apply {
            // Set before scrolling so the idle check can skip the idle event caused by this
            // scroll, which would otherwise push a different progress back onto the seek bar.
            ignoreCheckWhenIdle = true
            rvContent.layoutManager?.smoothScrollToPosition(rvContent, RecyclerView.State(), itemTotalIndex)
        }
    }

    /**
     * Only course rows with a positive id equal to the event's relaId are updated; a percent of
     * 0.85 marks the row finished, and a lower later value does not clear that flag.
     */
    fun updateItemProgress(courseAdapter: ArtBoxLevel2CourseListAdapter, eventIt: SeriesCourseRefreshEvent) {
        courseAdapter.relaList?.find {
            it.id > 0 && it.itemType == 103 && it.id == eventIt.relaId
        }?.apply {
            playPercent = eventIt.progress
            if(playPercent >= 0.8f){
                hasFinished = 1
            }

            courseAdapter.notifyItemChanged(itemTotalIndex)
        }
    }

    /**
     * Moves the single lastLearn flag. The row at lastLearnIndex is cleared and redrawn, then the
     * event's row is flagged, the seek bar's white spot moves and the new row is redrawn. With
     * lastLearnIndex at -1 no row is cleared, and an event for the already flagged row changes
     * nothing.
     */
    fun updateItemLastLearn(courseAdapter: ArtBoxLevel2CourseListAdapter, eventIt: SeriesCourseRefreshEvent, contentSeekBar: SeriesLevel2ContentSeekBar?) {
        //1、获取对应的item
        val item = courseAdapter.relaList?.find {
            it.id > 0 && it.itemType == 103 && it.id == eventIt.relaId
        }
        //2、如果是相同item，不处理
        if(item != null && lastLearnIndex != item.itemNumberIndex){
            //3、清除上一个item的lastLearn
            val found = courseAdapter.relaList?.find {
                it.itemType == 103 && it.itemNumberIndex == lastLearnIndex
            }
            if(found != null){
                found.lastLearn = 0
                courseAdapter.notifyItemChanged(found.itemTotalIndex)
            }
            //4、更新新的item标志
            item.lastLearn = 1
            lastLearnIndex = item.itemNumberIndex
            contentSeekBar?.updateWhiteSpotPosition(lastLearnIndex)

            courseAdapter.notifyItemChanged(item.itemTotalIndex)
        }
    }

    /**
     * Null input gives null; otherwise the same four fields are copied into a new object of the
     * shared series type.
     */
    fun convertSeriesLevel2RevertToParentData(parentData : ArtBoxLevel2RevertToParentData?) : SeriesLevel2RevertToParentData ?{
        return parentData?.let {
            SeriesLevel2RevertToParentData().apply {
                hasBuy = it.hasBuy
                marketingTag = it.marketingTag
                hasGet = it.hasGet
                medal = it.medal
            }
        }

    }
}
