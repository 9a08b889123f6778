/*
 * Shows a sticky tab bar of member-rights entries in a fixed area under the title bar, and keeps
 * its selected tab in step with the list's scroll position. When a tab is clicked, the list
 * smooth-scrolls to the first child adapter whose trackFloorIndex matches that item's floor.
 * During scrolling, the first item seen below the bar is mapped back to its floor, and the
 * matching tab is selected. These paths share currentFloor, ignoreScrollCheck and the view model's
 * sticky-show flag, which gates the scroll handling. setMemberInfoData must supply info before the
 * single row exists and the tabs have a count.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.FixAreaLayoutHelper
import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.isViewSeen
import com.dorrotor.base_lib.utils.startSmoothScrollToTop
import com.dorrotor.base_lib.widget.indicator.SearchIndicator
import com.ralvavan.niangaomama.library.databinding.LibraryLayoutMemberRightsStickyBinding
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.blackcardcenter.getMicroBlackCardCenterTitleHeight
import com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel.MicroMemberRightsViewModel
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MicroMemberRightsStickyAdapter(
    context: Context,
    data: MicroMemberRightsBean,
    val model: MicroMemberRightsViewModel,
    val fragment: MicroPageFragment,
) : BaseMicroAdapter<MicroMemberRightsBean, MicroMemberRightsStickyViewHolder>(context, data) {
    /**
     * The last bound holder; getCommonNavigator reads the navigator through it, so it stays null
     * until the first bind.
     */
    private var holder: MicroMemberRightsStickyViewHolder? = null
    private val animDuration = 500L
    var info: MicroMemberInfoBean? = null
    /**
     * Title bar height plus indicator bar height, in pixels. A view must be seen below this line
     * to count as visible, and tab scrolls pass topOffset - 1 as their offset.
     */
    private val topOffset: Int

    /**
     * Set while a tab-click scroll runs, so that onScrolled does not reselect tabs partway through
     * the scroll.
     */
    var ignoreScrollCheck = false

    init {
        // Starts hidden, so handleOnScroll returns early until the appear animator runs.
        model.microMemberRightsStickyShow.value = false
        topOffset = with(context) {
            fragment.getMicroBlackCardCenterTitleHeight() + resources.getDimensionPixelOffset(R.dimen.library_micro_member_rights_indicator_height)
        }
        // The published offset adds 5dp. For example, a 100px title and a 40px indicator give
        // topOffset 140, so 140 + dp2px(5) is published.
        model.microMemberRightsStickyTopOffset.value = topOffset + ScreenUtils.dp2px(5)
    }

    fun setMemberInfoData(info: MicroMemberInfoBean) {
        this.info = info
        // getItemCount goes from 0 to 1, and the rebind rebuilds the navigator from the new
        // rightList.
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The listener is added on each call while recyclerView is non-null.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A new user drag, or the list coming to rest, ends the programmatic scroll, so
                // scroll-based selection resumes.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ignoreScrollCheck = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (ignoreScrollCheck) return

                handleOnScroll(recyclerView)
            }
        })
        return MicroMemberRightsScrollFixLayoutHelper(0, fragment.getMicroBlackCardCenterTitleHeight()).apply {
            // show the sticky bar once the original one has scrolled out of view
            setShowType(2)
            // Pins the sticky bar right under the title bar.
            this.topOffset = fragment.getMicroBlackCardCenterTitleHeight()
            setFixViewAnimatorHelper(object : FixAreaLayoutHelper.FixViewAnimatorHelper {
                override fun onGetFixViewAppearAnimator(fixView: View): ViewPropertyAnimator {
                    // The view starts transparent, and the returned animator fades it in.
                    fixView.alpha = 0f
                    showIndicatorItemAnimation()
                    model.microMemberRightsStickyShow.value = true
                    return fixView.alpha(1f)
                }

                override fun onGetFixViewDisappearAnimator(fixView: View): ViewPropertyAnimator {
                    model.microMemberRightsStickyShow.value = false
                    return fixView.alpha(0f)
                }
            })
            layoutHelper = this
        }
    }

    fun handleOnScroll(recyclerView: RecyclerView) {
        try {
            // Only tracks floors while the sticky bar is shown; the flag is set to false in init.
            if (model.microMemberRightsStickyShow.value == false) return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            var firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            // If the first visible item is hidden behind the bar, the loop walks down to the next
            // laid-out item.
            var isVisibleAtBottom = layoutManager?.findViewByPosition(firstVisiblePosition).isViewSeen(topOffset)
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            // find the first item that is visible below the sticky bar
            while (!isVisibleAtBottom && firstVisiblePosition < itemCount) {
                // Stops when the next position has no laid-out view.
                val nextView = layoutManager?.findViewByPosition(++firstVisiblePosition) ?: break
                isVisibleAtBottom = nextView.isViewSeen(topOffset)
            }
            // If no item is seen below the bar, the current selection is kept.
            if (!isVisibleAtBottom) return
            val floor = getFloorIndex(firstVisiblePosition)
            if (currentFloor != floor) {
                // For example, floor 3 selects the tab whose item has componentData.floorIndex 3.
                setSelectItem(null, floor)
                currentFloor = floor
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Maps an adapter position to the trackFloorIndex of the child adapter that owns it. On any
     * exception, such as a failed cast or a null lookup, it falls back to 0.
     */
    private fun getFloorIndex(firstVisiblePosition: Int): Int {
        var floorIndex = 0
        try {
            floorIndex = ((recyclerView.adapter as DelegateAdapter).findAdapterByPosition(firstVisiblePosition)!!
                .second as BaseMicroAdapter<*, *>).trackFloorIndex
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return floorIndex
    }

    /**
     * A fade-in first resets alpha to 0, so it always animates from transparent over animDuration.
     */
    fun View.alpha(alpha: Float): ViewPropertyAnimator {
        if (alpha == 1f) {
            this.alpha = 0f
        }
        return this.animate().alpha(alpha).setDuration(animDuration)
    }

    /**
     * Each tab title grows from half to full width as the bar appears. Nothing happens if no
     * holder is bound yet.
     */
    fun showIndicatorItemAnimation() {
        getCommonNavigator()?.run {
            titleContainer?.run {
                for (i in 0 until childCount) {
                    getChildAt(i).run {
                        scaleX = 0.5f
                        animate().scaleX(1f).setDuration(animDuration).start()
                    }
                }
            }
        }
    }

    /**
     * The last selected floor; handleOnScroll only reselects when the computed floor differs from
     * it.
     */
    private var currentFloor = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroMemberRightsStickyViewHolder {
        return MicroMemberRightsStickyViewHolder(LibraryLayoutMemberRightsStickyBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: MicroMemberRightsStickyViewHolder, position: Int) {
        this.holder = holder
        val commonNavigator = MicroMemberRightsNavigator(context)
        commonNavigator.apply {
            setEnablePivotScroll(true)
            // Tabs switch on selection only, not while a swipe is in progress.
            isFollowTouch = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return info?.rightList?.size ?: 0
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = SimplePagerTitleView(context).apply {
                        text = info?.rightList?.get(index)?.title
                        textSize = 15f
                        // Normal and selected colors are the same, so only the indicator marks the
                        // selected tab.
                        setNormalColor(-0x1)
                        setSelectedColor(-0x1)
                        setOnClickListener(object : FilterClickListener() {
                            override fun onFilterClick(v: View) {
                                // The tab is selected right away, before the list scroll starts.
                                commonNavigator.onSelected(index, commonNavigator.adapter.getCount())
                                info?.rightList?.get(index)?.run {
                                    handleRightItemClick(this, recyclerView)
                                }
                            }
                        })
                    }
                    return view
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return SearchIndicator(context, R.drawable.library_micro_member_rights_indicator_icon).apply {
                        setTriangleWidth(ScreenUtils.dp2px(12))
                    }
                }

            }
        }
        holder.binding.indicator.navigator = commonNavigator
    }

    /**
     * At most one row, and none until member info is set.
     */
    override fun getItemCount(): Int = if (info != null) 1 else 0

    private fun getCommonNavigator(): CommonNavigator? {
        return holder?.binding?.indicator?.navigator as? CommonNavigator
    }

    private fun setSelectItem(item: MicroMemberRightsItem?, floorIndex: Int = -1) {
        val rightList = info?.rightList ?: emptyList()
        // The default of -1 means the item's own floor is used; a null item resolves to floor 0.
        val targetVarIndex = if (floorIndex != -1) floorIndex else item.getMicroMemberRightsItemFloorIndex()
        // The first entry with a matching floor wins. If nothing matches, the selection is left
        // unchanged.
        rightList.forEachIndexed { index, it ->
            if (targetVarIndex == it.getMicroMemberRightsItemFloorIndex()) {
                getCommonNavigator()?.let { navigator ->
                    navigator.onSelected(index, navigator.adapter.getCount())
                }
                return
            }
        }
    }

    private fun MicroMemberRightsItem?.getMicroMemberRightsItemFloorIndex(): Int {
        // Yields 0 when the item or its componentData is null.
        return this?.componentData?.floorIndex ?: 0
    }

    /**
     * Scans the child adapters in index order and scrolls to the first one with a matching floor
     * and a non-negative start position. Items without componentData are ignored.
     */
    fun handleRightItemClick(item: MicroMemberRightsItem, recyclerView: RecyclerView, selectTopNavItem: Boolean = false) {
        item.componentData?.run {
            val targetFloorIndex = floorIndex
            try {
                // A failed cast or lookup is caught below, and no scroll happens.
                val adapter = recyclerView.adapter as DelegateAdapter
                for (i in 0 until adapter.adaptersCount) {
                    val microAdapter = adapter.findAdapterByIndex(i) as BaseMicroAdapter<*, *>
                    if (microAdapter.trackFloorIndex == targetFloorIndex) {
                        val startPosition = microAdapter.layoutHelper.range.lower
                        // A negative range start is skipped, and the scan moves on to later
                        // adapters.
                        if (startPosition < 0) {
                            continue
                        }
                        recyclerView.startSmoothScrollToTop(startPosition, topOffset - 1)
                        currentFloor = microAdapter.trackFloorIndex
                        // When true, the tab is selected here and scroll callbacks keep running.
                        // Otherwise the click handler has already selected the tab.
                        if (selectTopNavItem) {
                            ignoreScrollCheck = false
                            setSelectItem(item)
                        } else {
                            // keep the selected tab while the programmatic scroll runs
                            ignoreScrollCheck = true
                        }
                        // Only the first qualifying adapter is scrolled to.
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
