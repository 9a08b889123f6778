/*
 * Turns a scrolling micro page into a black-card home screen whose title bar fades from
 * transparent to white as the first view scrolls. The parent calls firstViewScroll, which compares
 * the offset with microNavigationOffset and moves the shared state field between expanded,
 * intermediate and collapsed. The background, title visibility and status-bar font change to
 * match. A placeholder helper for the floating poster and a bottom resource bar are both refetched
 * on view creation, refresh and login change. Whether the bottom bar exists is exposed through
 * hasBottomResource.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.utils.MainHomePlaceHolderViewHelper
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.dorrotor.base_lib.widget.bottomresource.BottomResourceView
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.blackcardcenter.component.MicroMemberFloatingButtonAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralvavan.nicobox.R
import kotlin.math.abs

class BlackCardHomeFragment : MicroPageFragment() {

    companion object {
        /**
         * Title-bar height in pixels, and also the scroll distance at which the bar counts as
         * fully collapsed.
         */
        val microNavigationOffset: Int = dimenToPx(R.dimen.dimen_82dp).toInt()
    }

    private var titleBar: LinearLayout? = null
    private var title: TextView? = null
    private var placeHolderViewHelper: MainHomePlaceHolderViewHelper? = null
    private var bottomResourceView: BottomResourceView? = null
    /**
     * Built on first use and bound to this fragment; both setTitleBarStyle and initStatusBar reuse
     * this one instance.
     */
    private val immersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }
    /**
     * Stays null until the first scroll callback; onHiddenChanged treats null like expanded.
     */
    private var state: CollapsingToolbarLayoutState? = null
    var hasBottomResource: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleBar = mFragmentView.findViewById(R.id.title_bar)
        // Makes the bar height equal the collapse threshold, so the bar turns solid white just as
        // it has scrolled its own height.
        titleBar?.layoutParams?.height = microNavigationOffset
        title = mFragmentView.findViewById(R.id.title)

        val placeHolderView = mFragmentView.findViewById<PlaceHolderView>(R.id.placeHolderView)
        // The key is this class name plus "closeSurvey", and the second argument is the same
        // "APP_VIP" code used for the bottom resource request.
        placeHolderViewHelper = MainHomePlaceHolderViewHelper(
            BlackCardHomeFragment::class.java.toString() + "closeSurvey",
            "APP_VIP",
            placeHolderView
        )

        bottomResourceView = mFragmentView.findViewById(R.id.bottom_resource)

        requestBottomResourceData()

        placeHolderViewHelper?.getMainFloatPosterData(true)
    }

    private fun requestBottomResourceData() {
        //没有底部入口的时候webview不需要多留底部空间
        hasBottomResource = false
        // The callback runs only when the view reports data. Without one, the flag stays false.
        bottomResourceView?.requestBottomResourceData("APP_VIP") {
            hasBottomResource = true
            // Each MicroMemberFloatingButtonAdapter gets an item-removed notice at position 0, so
            // it re-lays out now that the bottom bar takes space.
            adapters.forEach { adapter ->
                if (adapter is MicroMemberFloatingButtonAdapter) {
                    //刷新adapter
                    adapter.notifyItemRemoved(0)
                }
            }
        }
    }

    override fun updateMicroPageTitle(title: String?) {
        super.updateMicroPageTitle(title)

        // A null or empty title falls back to the fixed default text.
        this.title?.text = if (title.isNullOrEmpty()) "示例品牌黑卡好物" else title
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment is shown again, the status-bar font is reapplied: dark only if the
            // bar was last collapsed, light if it was expanded or never scrolled.
            initStatusBar(state == CollapsingToolbarLayoutState.COLLAPSED)
            handlerRefreshNicoRadioData()
        }
    }

    override fun firstViewScroll(verticalOffset: Int, totalHeight: Int) {
        super.firstViewScroll(verticalOffset, totalHeight)

        // Offset 0 means fully expanded. Both end states run their style change only once per
        // transition, while the middle band repaints on every call.
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED
                onCollapsingToolbarLayoutExpanded()
            }
        } else if (abs(verticalOffset) >= microNavigationOffset) {
            if (state !== CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED
                onCollapsingToolbarLayoutCollapsed()
            }
        } else {
            if (state !== CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE
            }
            // Gets the absolute distance, which stays below microNavigationOffset in this branch.
            onCollapsingToolbarLayoutGradient(abs(verticalOffset))
        }

    }

    /**
     * The background fades in over the second half of the range. Say the bar is 246 px: close is
     * 123, and an offset of 200 gives alpha (77/123)·255 = 159. At or below 123 px the background
     * is left unchanged. The title shows above 2/3 of the range, here above 164 px.
     */
    private fun onCollapsingToolbarLayoutGradient(offset: Int) {
        val close = microNavigationOffset / 2.0
        if (offset > close) {
            val alpha = ((offset - close) / close * 255).toInt()
            val color = Color.argb(alpha, 255, 255, 255)
            titleBar?.setBackgroundColor(color)
        }

        title?.visibility = if (offset.toDouble() > 2.0 * microNavigationOffset / 3.0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onCollapsingToolbarLayoutExpanded() {
        titleBar?.setBackgroundColor(Color.TRANSPARENT)
        setTitleBarStyle(true)
    }


    private fun onCollapsingToolbarLayoutCollapsed() {
        titleBar?.setBackgroundColor(Color.WHITE)
        setTitleBarStyle(false)
    }

    /**
     * Expanded means the title is hidden with light status-bar icons. Collapsed means the title is
     * shown with dark icons.
     */
    private fun setTitleBarStyle(expand: Boolean) {
        title?.visibility = if (expand) {
            View.GONE
        } else {
            View.VISIBLE
        }
        immersionBar
            .statusBarDarkFont(!expand)
            .init()
    }


    private fun initStatusBar(dark: Boolean) {
        immersionBar.statusBarDarkFont(dark).init()
    }

    override fun onPageScrollDown() {
        super.onPageScrollDown()
        placeHolderViewHelper?.onScrollDown()
    }

    override fun onPageScrollUp() {
        super.onPageScrollUp()
        placeHolderViewHelper?.onScrollUp()
    }

    override fun getAppType(): Int {
        return 15
    }

    override fun getWebUrl(): String {
        return AppUrlAddress.getBlackCardHomeH5Url()
    }

    override fun getLayoutId(): Int {
        return R.layout.library_fragment_black_card_home
    }

    /**
     * A pull-to-refresh refetches the bottom resource too, which resets hasBottomResource to false
     * until the callback fires again.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        //刷新主页的时候也请求浮窗
        placeHolderViewHelper?.getMainFloatPosterData(true)
        requestBottomResourceData()
    }

    /**
     * A login change repeats the refresh fetches, so the poster and bottom bar match the new user.
     */
    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        placeHolderViewHelper?.getMainFloatPosterData(true)
        requestBottomResourceData()
    }

    override fun supportAudioPlayerView(): Boolean = true

    override fun hasBottomResource(): Boolean = hasBottomResource
}
