/*
 * Renders one sticky horizontal tab bar of recommendation sessions inside a vlayout
 * DelegateAdapter page, and reloads the goods below it when a tab is picked. Shared per-fragment
 * state lives in HomePageNavBarDataManager and HomePageNavBarDataCallback, both looked up by
 * fragment.toString(). onCreateLayoutHelper must run before binding, because it sets the sticky
 * offset that changeBg compares against. onBindViewHolderWithOffset records the row's absolute
 * position, which the scroll listener, changeBg and the arrow fling all use. The arrow opens
 * ChooseColumnTabPop, and a tab picked in the pop is passed back to the tab list's adapter.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.exposure.view.ExFrameLayout
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.RecyclerViewFlinger
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.showView
import com.ralvavan.nicobox.R
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecommandBinding
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.net.HomePageNavBarDataManager
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more.ChooseColumnTabPop
import com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more.TabBean

class MicroRecommendAdapter(
    var context1: Context,
    var bean: MicroNavBarBean,
    var fragment: MicroPageFragment
) : BaseMicroAdapter<MicroNavBarBean, MicroRecommendVH>(context1, bean) {

    /**
     * Sticky offset in pixels, taken from the callback singleton; a row whose top is at or above
     * it counts as stuck.
     */
    private var offest = 0
    private var mContainer: ExFrameLayout? = null
    private var mArrowLin: FrameLayout? = null

    /**
     * Absolute adapter position of this row in the outer DelegateAdapter, set in
     * onBindViewHolderWithOffset.
     */
    private var positionOfAll = 0
    /**
     * Last computed stuck state; when changeBg is called from a click or a bind, this value is
     * reused instead of being measured again.
     */
    private var lastState = false
    private var change = false
    private var firstListen = false

    /**
     * True while the pop is showing; the pop's show and dismiss callbacks keep it in sync, and the
     * arrow click reads it to choose between opening and closing.
     */
    var mCommandExpand = false
    var mCommandSelect = 0
    private var mWidths: List<Int> = ArrayList()
    lateinit var manager: CenterLayoutManager
    lateinit var mCommandList: RecyclerView

    var recyclerViewFlinger: RecyclerViewFlinger? = null
    val recommendData = bean.list
    private val commandAdapter = RecommendAdapter(context1)

    val chooseColumnTabPop = ChooseColumnTabPop(context1).apply {
        setDecoration(RecommendPopDecoration(recommendData.size))
    }

    /**
     * Registers every tab id with its TabInfo in the fragment's data manager; a repeated id keeps
     * only the last entry.
     */
    init {
        val defaultDownTimeline =
            HomePageNavBarDataManager.getInstance(fragment.toString())
        recommendData.forEach {
            defaultDownTimeline.mapTabs.put(it.id, TabInfo(it.sessionName, it.recommendMode))
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper = StickyLayoutHelper(true)
        offest = HomePageNavBarDataCallback.getInstance(fragment.toString()).obtainStickyOffset()
        (layoutHelper as StickyLayoutHelper).setOffset(offest)
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroRecommendVH {
        val bind = LibraryMicroLayoutRecommandBinding.inflate(LayoutInflater.from(context), parent, false)
        return MicroRecommendVH(bind)
    }

    private fun addListen() {
        // The guard keeps repeated binds from stacking more scroll listeners on the same outer
        // RecyclerView.
        if (!firstListen) {
            firstListen = true

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager: VirtualLayoutManager =
                        recyclerView.layoutManager as VirtualLayoutManager
                    val findFirstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()

                    changeBg(false)

                    val instance =  HomePageNavBarDataCallback.getInstance(fragment.toString())
                    // isJump is true once the first visible position is past this row, meaning the
                    // bar has scrolled above the top of the list.
                    instance.isJump = findFirstVisibleItemPosition > instance.recommendAdapterPos
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        changeBg(false)
                    }
                }
            })
        }
    }

    fun changeBg(isClickOrInit: Boolean) {
        val layoutManager: VirtualLayoutManager? =
            recyclerView.layoutManager as VirtualLayoutManager?
        val view = layoutManager?.findViewByPosition(positionOfAll)
        // A missing view (scrolled off or not laid out) also counts as stuck. For example, with
        // offest 120, a top of 100 gives true and a top of 200 gives false.
        change =
            if (isClickOrInit) lastState else view == null || view.top <= offest

        lastState = change
        changeViewBg(change)
    }

    /**
     * A stuck bar gets a white background and a loose bar gets f3f6fa; the container and the arrow
     * always get the same colour.
     */
    private fun changeViewBg(change: Boolean) {
        mContainer?.setBackgroundColor(
            context1.let {
                ContextCompat.getColor(
                    it,
                    if (change) R.color.base_whiteFFF else R.color.base_f3f6fa
                )
            })
        mArrowLin?.setBackgroundColor(
            context1.let {
                ContextCompat.getColor(
                    it,
                    if (!change) R.color.base_f3f6fa else R.color.base_whiteFFF
                )
            })
    }

    override fun getItemCount(): Int {
        // The whole bar is a single row, and it is left out when there are no sessions.
        var itemCount = if (recommendData.isNotEmpty()) 1 else 0
        return itemCount
    }


    override fun onBindViewHolder(holder: MicroRecommendVH, position: Int) {
        mContainer = holder.bind.containerMicroRecommend
        mArrowLin = holder.bind.flArrowContainer

        addListen()
        changeBg(true)
        manager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mCommandList = holder.bind.rvRecommend
        mCommandList.layoutManager = manager


        commandAdapter.setDataList(recommendData)
        commandAdapter.setIsBigStyle(!bean.isShowMonthAgeLabelBoolean())
        // mCommandSelect survives rebinds, so notifyItemChanged from updateTab brings back the
        // chosen tab.
        commandAdapter.setSelectIndex(mCommandSelect)
        mCommandList.adapter = commandAdapter

        // Reset before summing, or each rebind would add onto the previous total.
        offsetTotal1 = 0


        // Widths are measured once and cached; they are not measured again if recommendData
        // changes later.
        if (mWidths.isEmpty()) {
            mWidths = RecommendAdapter.measureRvWidth(recommendData, context)
        }
        mWidths.let { widths ->
                if (mCommandSelect != 0) {
                    if (mCommandSelect >= 0) // 小于指定条目前面的module 偏移量总和 + 居中条目的偏移量一半
                        for (i in widths.indices) {
                            if (i == mCommandSelect) {
                                offsetTotal1 += widths[i] / 2
                                break
                            } else
                                offsetTotal1 += widths[i]
                        }
                    // Example: widths 100, 120, 80 and selection 2 give 100+120+40=260. On a
                    // 1080px screen, item 0 is offset by -260+540=280, which puts the centre of
                    // item 2 at x=540. A -1 selection skips the sum, so item 0 starts at half the
                    // screen width.
                    manager.scrollToPositionWithOffset(
                        0,
                        -offsetTotal1 + ScreenUtils.getScreenWidth() / 2
                    )
                }
            }

        // With more than four sessions, the arrow is shown and 36dp of right padding is reserved
        // in the tab list.
        val moreThanForThreeData = recommendData.size > 4

        showView(holder.bind.llArrowContainer, moreThanForThreeData)
        holder.bind.rvRecommend.setPadding(
            0,
            0,
            if (moreThanForThreeData) ScreenUtils.dp2px(36) else 0,
            0
        )
        initPopView(holder)
        // Clicking the tab that is already selected does nothing. Otherwise the list scrolls to
        // the tab, the pop is synced, and goods for the fragment's lastMonth and the tab id are
        // loaded; the callback hides the loading view and hands the result to the outer adapter.
        commandAdapter.setItemClickListen { _, selectIndex ->
            if (mCommandSelect != selectIndex) {
                manager.smoothScrollToPosition(mCommandList, RecyclerView.State(), selectIndex)
                mCommandSelect = selectIndex
                showLoading(true)
                chooseColumnTabPop.setPositionChanged(mCommandSelect)

                val adapter1 = recyclerView.adapter as DelegateAdapter

                val instance = HomePageNavBarDataManager.getInstance(fragment.toString())
                instance.loadNavBarData(instance.lastMonth, recommendData[selectIndex].id) {
                        showLoading(false)
                        HomePageNavBarDataCallback.getInstance(fragment.toString())
                            .handleGoodsData(context, adapter1, recyclerView, bean, it, null, fragment)
                    }

                trackerClick(selectIndex)
            }
        }
        // If the bar is not stuck, the outer list is flung until this row reaches the sticky
        // offset, and the pop opens when the fling ends. A stuck bar opens the pop at once, and an
        // open pop is dismissed. The handler is registered on flArrowContainer with 1000 as the
        // interval argument.
        RxHelper.clickViews({
            if (!mCommandExpand) {
                if (!change) {
                    recyclerViewFlinger = RecyclerViewFlinger(
                        holder.itemView.parent as RecyclerView,
                        positionOfAll, offest, true
                    ) {
                        recyclerViewFlinger?.stop()
                        chooseColumnTabPop.showAsDropDown(holder.bind.rvRecommend, 0, 0)
                    }
                    recyclerViewFlinger?.postOnAnimation()
                } else {
                    chooseColumnTabPop.showAsDropDown(holder.bind.rvRecommend, 0, 0)
                }
            } else chooseColumnTabPop.dismiss()
        }, 1000.toLong(), holder.bind.flArrowContainer)
    }


    private fun initPopView(holder: MicroRecommendVH) {
        // Builds one TabBean per session, with floor set to its index, so that a tab picked in the
        // pop maps straight to a recommendData index.
        val tabList: MutableList<TabBean> = ArrayList<TabBean>()
        for (i in recommendData.indices) {
            val bean = TabBean()
            bean.fontContent = recommendData[i].sessionName
            bean.floor = i
            tabList.add(bean)
        }
        chooseColumnTabPop.setPopDismissListener(object :
            ChooseColumnTabPop.OnPopDismissListener {
            override fun popDismiss() {
                holder.bind.ivArrow.animate().rotation(0f).start()
                mCommandExpand = false
            }

            override fun popShow() {
                holder.bind.ivArrow.animate().rotation(90f).start()
                mCommandExpand = true
            }
        })

        chooseColumnTabPop.layoutId = R.layout.library_micro_column_nav_tab_item
        chooseColumnTabPop.showTransparent(false)
        chooseColumnTabPop.setColumnTabData(
            tabList, { index ->
                chooseColumnTabPop.dismiss()
                commandAdapter.updateSelect(index)
                trackerClick(index)
            }, mCommandSelect, 3,
            "#FFFF4F58", this
        )
    }

    /**
     * selectIndex must be a valid index into recommendData.
     */
    fun trackerClick(selectIndex: Int) {
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(recommendData[selectIndex].sessionName)
                .pageTitle(pageName)
                .pageName(pageName)
                .adLink(AppUrlAddress.getMicroPageH5Url(pageId.toString()))
        )
    }

    /**
     * Running total of tab widths up to the centre of the selected tab, used to centre it on bind.
     */
    private var offsetTotal1 = 0
    override fun onBindViewHolderWithOffset(
        holder: MicroRecommendVH,
        position: Int,
        offsetTotal: Int
    ) {
        // Both changeBg's findViewByPosition and the scroll listener's isJump test depend on this
        // absolute position.
        positionOfAll = offsetTotal
        HomePageNavBarDataCallback.getInstance(fragment.toString()).recommendAdapterPos = offsetTotal
    }


    fun updateTab(tabId: Long) {
        // An unknown id gives -1, which is stored as the selection as it is. Only item 0 exists,
        // so rebinding it applies the new selection.
        val indexOfFirst = recommendData.indexOfFirst { it.id == tabId }
        mCommandSelect = indexOfFirst
        notifyItemChanged(0)
    }

}
