/*
 * Shows a row of child pages as a tabbed pager under a search bar. The presenter loads tab beans,
 * and updateData turns them into child pages, reorders them by a sequence saved per columnTabKey,
 * and wires the indicator and pager together. Every selection goes through onPageSelected, which
 * recolors the background, refreshes the search bar from the config stored for that child, and
 * runs any page-view tracking the child deferred while it was off screen. A drag dialog lets the
 * user reorder tabs; this saves the new sequence and rebuilds from the current tabs, keeping the
 * selected one. A two-step guide overlay with a looping thumb animation shows until it is
 * dismissed.
 */
package com.ralvavan.niangaomama.columntab

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.ViewPageFragmentExpTracker
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ColorsUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.animator.ViewAnimator
import com.dorrotor.base_lib.link.DeepLinkManager
import com.ralvavan.niangaomama.columntab.view.drag.ColumnTabSeqDragDialog
import com.ralvavan.niangaomama.columntab.view.setCurrentItemResume
import com.ralvavan.niangaomama.columntab.view.setupIndicator
import com.ralvavan.niangaomama.columntab.view.setupViewPager
import com.ralvavan.niangaomama.library.databinding.LibraryColumnTabFragmentGuideBinding
import com.ralvavan.niangaomama.library.databinding.LibraryFragmentColumnTabBinding

import com.dorrotor.base_lib.utils.FilterClickListener

import net.lucode.hackware.magicindicator.ViewPagerHelper

abstract class ColumnTabFragment: BaseStatusFragment(), IColumnTabParent, ColumnTabContract.IView {

    lateinit var bind: LibraryFragmentColumnTabBinding

    /**
     * Passed to presenter.loadData and to the LoginUtils get/save calls for tab order, so each key
     * keeps its own saved sequence; may be null.
     */
    var columnTabKey: String? = null

    private lateinit var expTracker: ViewPageFragmentExpTracker
    lateinit var presenter: ColumnTabPresenter
    private lateinit var configBox: ColumnChildConfigBox

    /**
     * Tabs in display order: an index here equals a pager position, and every entry is a key in
     * showingMap.
     */
    var showingTabs: List<ColumnTabBean> = emptyList()
    /**
     * Built together with showingTabs; a drag reorder reuses this map unchanged and only reorders
     * the beans.
     */
    private var showingMap: Map<ColumnTabBean, IColumnTabChild> = emptyMap()
    var lastPosition = 0 //上次显示 page 的 position
    /**
     * These two flags stay true for 1500 ms after a tab click or a drag reorder, so the
     * page-change callback does not log that switch as a swipe.
     */
    var isClickTabOnlyForTrack = false
    var isDragChangingOnlyForTrack = false
    private val defaultBgColor = 0xFF00D4D4.toInt()
    /**
     * Page-view tracking that children asked for while not current; each runnable runs once when
     * that child's page is selected, then is removed.
     */
    private var delegates: Map<IColumnTabChild, Runnable> = emptyMap()
    /**
     * Children whose page view has already been tracked; later requests from them while off screen
     * are dropped, but a request while current still runs.
     */
    private var childTracked: Set<IColumnTabChild> = emptySet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        configBox = ColumnChildConfigBox()
        presenter = ColumnTabPresenter(this)
        expTracker = ViewPageFragmentExpTracker()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = LibraryFragmentColumnTabBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
        presenter.loadData(columnTabKey)
        // The more button logs a click, with the current tab name as both source fields, before
        // opening the reorder dialog.
        RxHelper.clickViews(Runnable {
            Tracker.App.appElementClick("更多", currentTabName(), currentTabName())
            showSeqDragger()
        }, bind.ivMoreTab)
        RxHelper.clickViews(Runnable { goSearch() }, bind.searchView)

        showGuideInfo()
    }

    private fun showGuideInfo() {
        // The overlay is inflated only while the shown flag in preferences is still false.
        if (!SharePreferenceUtils.getColumnTabGuideShowStatus()) {
            val view = bind.guideStub.inflate()
            if (view != null) {
                val binding = LibraryColumnTabFragmentGuideBinding.bind(view)
                showThumbSlideAnim(binding.thumb1)

                // Counts guide steps: the first tap stops the thumb loop and swaps guide1 for
                // guide2, and the second tap hides the overlay and saves the flag.
                var count = 0
                view.setOnClickListener(object : FilterClickListener() {
                    override fun onFilterClick(v: View) {
                        if (count == 0) {
                            // This drops the pending 1500 ms restart of the thumb loop.
                            thumbLoop?.let { ThreadUtils.getMainHandler().removeCallbacks(it) }
                            thumbLoop = null
                            if (binding.thumb1.tag is ViewAnimator) {
                                (binding.thumb1.tag as ViewAnimator).run {
                                    if (isAnimatorRunning()) {
                                        cancel()
                                    }
                                }
                                binding.thumb1.tag = null
                            }
                            binding.guide1.visibility = View.GONE
                            binding.guide2.visibility = View.VISIBLE
                            count++
                        } else if (count == 1) {
                            view.visibility = View.GONE
                            SharePreferenceUtils.setColumnTabGuideShowStatus(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * The restart posted to the main handler; it is kept so that a guide tap or onDestroyView can
     * remove it.
     */
    private var thumbLoop: Runnable? = null

    /**
     * Each pass slides the thumb from +width to -width while fading from 0.3 to 1 over 600 ms and
     * stores the animator in the view tag. When the pass ends, a restart is posted 1500 ms later.
     * It only runs while the tag is non-null and the fragment view exists, so clearing the tag
     * ends the loop.
     */
    private fun showThumbSlideAnim(thumb: View?) {
        thumb?.let {
            thumb.tag = ViewAnimator.animate(thumb)
                .translationX(thumb.width.toFloat(), -thumb.width.toFloat())
                .alpha(0.3f, 1.0f)
                .duration(600)
                .onEnd {
                    if (view != null) {
                        val loop = Runnable {
                            if (thumb.tag != null && view != null) showThumbSlideAnim(thumb)
                        }
                        thumbLoop = loop
                        ThreadUtils.getMainHandler().postDelayed(loop, 1500)
                    }
                }
                .start()
        }
    }

    private fun showSeqDragger() {
        val activity = this.activity ?: return
        val tabNames = showingTabs.map { it.tabName ?: "" }
        // The callback receives whether the dialog was closed with the left action, whether the
        // order changed, and the new name sequence.
        ColumnTabSeqDragDialog.showDialog(tabNames, activity, childFragmentManager) { onLeft,
                                                                                      modified, newSeq ->
            val trackLabel = when {
                onLeft -> "调整顺序关闭"
                !onLeft && modified -> "调整顺序完成按钮_已调整顺序"
                !onLeft && !modified -> "调整顺序完成按钮_未调整顺序"
                else -> null
            }
            trackLabel?.let { Tracker.App.appElementClick(it, currentTabName(), currentTabName()) }

            // Only a finished, changed reorder is saved. It then rebuilds with byDrag set to true,
            // which reorders the existing showingTabs by the sequence just saved, with no reload.
            if (!onLeft && modified) {
                LoginUtils.saveColumnTabsSorted(columnTabKey, newSeq)
                Tracker.App.tabIndex(reduce2String(tabNames), reduce2String(newSeq), "用户手动修改完成")
                isDragChangingOnlyForTrack = true
                bind.viewPager.postDelayed({ isDragChangingOnlyForTrack = false }, 1500)
                updateData(showingTabs, true)
            }
        }
    }

    override fun updateData(tabBeans: List<ColumnTabBean>?) {
        updateData(tabBeans, false)
    }

    /**
     * With byDrag set, the current tab name is remembered and the existing beans and children are
     * reused. Otherwise new children are built from tabBeans and the selection follows the deep
     * link. If the result is empty, nothing shown changes and only the exposure-tracker call runs.
     */
    fun updateData(tabBeans: List<ColumnTabBean>?, byDrag: Boolean) {
        val currentName = if (byDrag) currentTabName() else CollectionUtils.getListItem(tabBeans, 0)?.tabName
        val pair = if (byDrag) {
            // Copied into a new list, so reordering does not work on the showingTabs instance
            // itself.
            Pair(ArrayList<ColumnTabBean>() + showingTabs, showingMap)
        } else {
            buildTabAndChildren(tabBeans)
        }
        val childTabs = adjustTabSeq(pair.first, byDrag)
        if (!CollectionUtils.isEmpty(childTabs)) {
            showingTabs = childTabs
            showingMap = pair.second

            // Listeners are cleared first, so repeated updateData calls do not stack page-change
            // callbacks.
            bind.viewPager.clearOnPageChangeListeners()
            bind.viewPager.offscreenPageLimit = 5
            // A tab click logs the event and raises the click flag for 1500 ms before moving the
            // pager, so the resulting page change is not logged again as a swipe.
            setupIndicator(bind.indicator, childTabs) { index ->
                Tracker.App.appElementClick(getTabName(index), currentTabName(), currentTabName())
                isClickTabOnlyForTrack = true
                bind.viewPager.postDelayed({ isClickTabOnlyForTrack = false }, 1500)
                bind.viewPager.currentItem = index
            }

            // The `!!` holds because adjustTabSeq only reorders the beans it is given, and every
            // one of them is a key in showingMap.
            val showingFragments = childTabs.map { showingMap[it]!! }
            // The swipe log uses currentItemOnlyForTrack, the previous page, as its source and
            // only then moves it to the new position.
            setupViewPager(bind.viewPager, childFragmentManager, showingFragments) { position ->
                if (lastPosition != position) {
                    bind.viewPager.setCurrentItemResume(position)
                }
                lastPosition = position
                if (!isDragChangingOnlyForTrack && !isClickTabOnlyForTrack) {
                    val lastTabName = getTabName(currentItemOnlyForTrack)
                    Tracker.App.appElementClick(getTabName(position) + "_横划切换", lastTabName, lastTabName)
                }
                currentItemOnlyForTrack = position
                onPageSelected(position)
            }
            ViewPagerHelper.bind(bind.indicator, bind.viewPager)

            // 拖动排序后保持原来选中的 tab，否则按 deeplink 选择
            val selectIndex = if (byDrag) {
                val index = showingTabs.indexOfFirst { it.tabName == currentName }
                if (index != -1) index else 0
            } else {
                deepLinkSkip(false)
            }
            bind.viewPager.currentItem = selectIndex
            // The page callback skips setCurrentItemResume when the position equals lastPosition,
            // so here it is called directly in that case.
            if (lastPosition == selectIndex) {
                bind.viewPager.setCurrentItemResume(selectIndex)
            }
            lastPosition = selectIndex
            currentItemOnlyForTrack = selectIndex
            if (!byDrag) {
                val selectName = getTabName(selectIndex).toString()
                Tracker.App.appElementClick(selectName, selectName, selectName)
            }
            // Called directly so the background and search bar update even when setting
            // currentItem raised no page change.
            onPageSelected(selectIndex)
        }

        expTracker.removeWindowsFocusChangeDelay(currentChild()?.asFragment())
    }

    /**
     * Beans that ColumnTabRoute cannot parse are left out of both results. Each kept child gets
     * this fragment as parent and has its bean stored in configBox, keeping any search config
     * saved earlier, and its exposure is hooked. If two beans are equal, the map keeps only the
     * later child while the list holds both.
     */
    private fun buildTabAndChildren(tabBeans: List<ColumnTabBean>?):
            Pair<List<ColumnTabBean>, Map<ColumnTabBean, IColumnTabChild>> {
        val list = mutableListOf<ColumnTabBean>()
        val map = mutableMapOf<ColumnTabBean, IColumnTabChild>()
        tabBeans?.forEach { bean ->
            val who = ColumnTabRoute.parseColumnChild(bean)
            who?.let {
                who.setColumnParent(this)
                val childConfig = configBox.getOrNull(who)
                childConfig.columnTabBean = bean
                configBox.save(who, childConfig)

                list.add(bean)
                map[bean] = who
                expTracker.hookFragmentExposure(who.asFragment())
            }
        }

        return Pair(list, map)
    }

    /**
     * Example: saved sequence [B, X, A] and source [A, B, C] give [B, A, C]. X matches nothing and
     * is skipped, and the unmatched C is appended in source order. With no saved sequence the
     * source order is kept as it is.
     */
    private fun adjustTabSeq(sourceTabs2: List<ColumnTabBean>?, byDragging: Boolean):
            List<ColumnTabBean> {
        if (sourceTabs2 == null) return mutableListOf()
        val shouldTabNames = sourceTabs2.map { it.tabName ?: "" }

        var sourceTabs = sourceTabs2
        val seqList = LoginUtils.getColumnTabsSorted(columnTabKey)
        val list = mutableListOf<ColumnTabBean>()
        seqList?.forEach { seqName ->
            val bean = sourceTabs.find { seqName == it.tabName }
            if (bean != null) {
                list.add(bean)
                // Removing the matched bean means a name saved twice matches the next bean with
                // that name, or none.
                sourceTabs = sourceTabs.toMutableList().apply { remove(bean) }
            }
        }
        list.addAll(sourceTabs)

        val sortTabNames = list.map { it.tabName ?: "" }
        // When not dragging, a non-empty saved sequence that differs from the result is
        // overwritten with it, so tabs that were added or removed are reflected in the saved
        // order.
        val lack = !CollectionUtils.isListEqual(seqList, sortTabNames) //排序结果与已保存的顺序不一致
        val seqReady = seqList?.isNotEmpty() ?: false
        // During a drag, the dialog callback has already saved the order, and no browse event is
        // logged.
        if (!byDragging) {
            if (seqReady && lack) {
                LoginUtils.saveColumnTabsSorted(columnTabKey, list.map { it.tabName })
            }
            Tracker.App.tabIndex(reduce2String(shouldTabNames), reduce2String(sortTabNames), "浏览页面")
        }

        return list
    }

    /**
     * Joins names with commas, for example [A, B, C] gives "A,B,C"; null or an empty list gives
     * "".
     */
    fun reduce2String(tabNames: List<String>?): String =
            tabNames?.run { if (CollectionUtils.isEmpty(this)) "" else reduce { acc, s -> "$acc,$s" } } ?: ""

    /**
     * The previous page position, used as the source tab in swipe logs.
     */
    var currentItemOnlyForTrack = 0
    /**
     * The background takes the tab's tabColor, falling back to defaultBgColor, and a pending page
     * view for the selected child runs here once.
     */
    fun onPageSelected(position: Int) {
        updateSearchView()
        bind.bgFrameLayout.setBackgroundColor(ColorsUtils.parseColor(CollectionUtils.getListItem(showingTabs, position)?.tabColor, defaultBgColor))
        val child = child(position)
        if (child != null && delegates.containsKey(child)) {
            delegates[child]?.run()
            delegates = delegates - child
            childTracked = childTracked + child
        }
    }

    override fun getRetryAction(): Runnable {
        return Runnable { presenter.loadData(columnTabKey) }
    }

    override fun getContainerView(): View {
        return bind.container
    }

    /**
     * The search config is stored per child, but the bar is refreshed only for the current child;
     * others take effect when selected.
     */
    override fun onChildSearchConfigLoaded(who: IColumnTabChild, needShow: Boolean, fromType: Int?, searchSource: String?) {
        val childConfig = configBox.getOrNull(who)
        childConfig.searchConfig = ColumnChildSearchConfig(needShow, fromType, searchSource)
        configBox.save(who, childConfig)
        if (who == currentChild()) updateSearchView()
    }

    /**
     * The bar is hidden only when a config exists and says not to show it; with no config it is
     * visible and uses hint type 0.
     */
    private fun updateSearchView() {
        val search = configBox.getOrNull(currentChild()).searchConfig
        bind.searchView.visibility =
                if (search != null && !search.needShowSearch) View.GONE else View.VISIBLE
        SharePreferenceUtils.setSearchHintTips(bind.tvSearchHint, search?.searchFromType ?: 0)
    }

    /**
     * With no config for the current child, search opens with type 0 and a null source.
     */
    private fun goSearch() {
        val search = configBox.getOrNull(currentChild()).searchConfig
        ARouterEx.Search.skipToSearchPage(search?.searchFromType ?: 0, search?.searchSource).navigation()
    }

    private fun currentChild(): IColumnTabChild? {
        return child(bind.viewPager.currentItem)
    }

    private fun child(position: Int): IColumnTabChild? {
        return showingMap[CollectionUtils.getListItem(showingTabs, position)]
    }

    fun currentTabName(): String? = getTabName(bind.viewPager.currentItem)

    fun getTabName(position: Int): String? = CollectionUtils.getListItem(showingTabs, position)?.tabName

    override fun tabName(who: IColumnTabChild): String? = configBox.getOrNull(who).columnTabBean?.tabName

    override fun tabColor(who: IColumnTabChild): Int = ColorsUtils.parseColor(configBox.getOrNull(who).columnTabBean?.tabColor, defaultBgColor)

    /**
     * The current child is tracked at once. Off-screen children are deferred unless already
     * tracked, and a later request replaces an earlier pending one.
     */
    override fun delegateTrackPageView(who: IColumnTabChild, doTrack: Runnable) {
        if (who == currentChild()) {
            doTrack.run()
            childTracked = childTracked + who
        } else {
            if (!childTracked.contains(who)) {
                delegates = delegates + (who to doTrack)
            }
        }
    }

    /**
     * A baby or login change reloads the whole tab set, and updateData then selects again by deep
     * link.
     */
    override fun onBabyStateUpdate(babyInfo: BabyInfo?) {
        super.onBabyStateUpdate(babyInfo)
        presenter.loadData(columnTabKey)
    }

    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        presenter.loadData(columnTabKey)
    }

    /**
     * When shown again, the status bar is restored and the pager jumps to the deep-linked tab, if
     * any.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initStatusBar()
            deepLinkSkip(true)
        }
    }

    /**
     * Only a deep link whose tab query parameter is "tab_channelColumn" is used. The first tab
     * whose tabUrl contains the link without its query is picked; with no match, no tabs, or a
     * parse exception the result is 0. With skipNow false the index is only returned.
     */
    private fun deepLinkSkip(skipNow: Boolean): Int {
        try {
            val deepLink = DeepLinkManager.getInstance().tabDeepLink
            if (showingTabs.isEmpty()) return 0
            if (deepLink.isNotEmpty() && "tab_channelColumn" == Uri.parse(deepLink)
                            .getQueryParameter("tab")
            ) {
                val index = showingTabs.indexOfFirst {
                    val tabUrl = it.tabUrl ?: ""
                    tabUrl.contains(Uri.parse(deepLink).buildUpon().clearQuery().toString())
                }
                if (skipNow) bind.viewPager.currentItem = if (index >= 0) index else 0
                return if (index >= 0) index else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private var immersionBar: ImmersionBar? = null
    /**
     * The ImmersionBar is created once and reused; errors are printed and do not stop the
     * fragment.
     */
    private fun initStatusBar() {
        try {
            if (immersionBar == null) {
                immersionBar = ImmersionBar.with(this)
            }
            immersionBar?.statusBarDarkFont(true)?.navigationBarEnable(false)?.init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The pending thumb restart is removed before the view goes away, so it is not posted again.
     */
    override fun onDestroyView() {
        thumbLoop?.let { ThreadUtils.getMainHandler().removeCallbacks(it) }
        thumbLoop = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar = null
    }
}
