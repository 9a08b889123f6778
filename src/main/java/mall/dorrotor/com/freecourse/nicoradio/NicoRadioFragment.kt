/*
 * Shows a two-tab audio list page whose tabs are two NicoRadioListFragment instances, one created
 * with true and one with false, placed under a shared free-course app bar. initView builds the
 * tabs, logs each tab click, hooks both child fragments into exposure tracking and sends the page
 * view. The child lists call back into this fragment: scrolling toggles the play view, and loaded
 * node data refreshes the app bar's subscriber count, subscribe state and titles. A column-tab
 * parent can be attached through setColumnParent, and its presence decides how the page view is
 * reported.
 */
package mall.dorrotor.com.freecourse.nicoradio

import android.os.Bundle
import android.view.View

import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.ViewPageFragmentExpTracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.ralvavan.niangaomama.columntab.IColumnTabChild
import com.ralvavan.niangaomama.columntab.IColumnTabParent

import mall.dorrotor.com.freecourse.base.BaseFreeCourseFragment
import mall.dorrotor.com.freecourse.nicoradio.fragment.NicoRadioListFragment

class NicoRadioFragment : BaseFreeCourseFragment(), NicoRadioListFragment.OnFragmentListener, IColumnTabChild {
    /**
     * lateinit and created in onCreate, so initView must not run before onCreate or it throws.
     */
    private lateinit var expTracker: ViewPageFragmentExpTracker
    /**
     * Stays null unless setColumnParent is called; isColumnTabMode reads only this field, so the
     * parent has to be set before initView for column-tab mode to take effect.
     */
    private var columnTabParent: IColumnTabParent? = null

    /**
     * 服务端获取子页面的数据
     */
    private var response: ChildcareNodeListResponse? = null

    override fun asFragment(): NicoRadioFragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expTracker = ViewPageFragmentExpTracker()
    }

    override fun initView(view: View?) {
        super.initView(view)

        // Runs before the tabs are built; with no parent attached the ?. call skips it.
        columnTabParent?.onChildSearchConfigLoaded(this, false, null, null)

        val titles = listOf(
            "最新音频",
            "往期最热"
        )

        val fragmentList = mutableListOf<BaseFragment>()
        // Each child gets the same column-tab flag as this page and reports back through the
        // OnFragmentListener methods below.
        val latestFragment = NicoRadioListFragment.newInstance(true, isColumnTabMode()).apply {
            setOnFragmentListener(this@NicoRadioFragment)
            fragmentList.add(this)
        }

        val passFragment = NicoRadioListFragment.newInstance(false, isColumnTabMode()).apply {
            setOnFragmentListener(this@NicoRadioFragment)
            fragmentList.add(this)
        }

        // Titles and fragments are paired by index, so the list built above must stay in the same
        // order as titles.
        freeCourseTabContentView.updateView(childFragmentManager, titles, fragmentList)
        freeCourseTabContentView.setOnTabClickListener { _, content ->
            Tracker.App.appElementClick(
                CommonAppElementClickBean.Builder()
                    .elementName(content)
                    .pageName(pageName)
                    .pageTitle(pageTitle)
            )
        }

        //fragment的曝光PageView 上报
        fragmentList.forEach { fragment ->
            expTracker.hookFragmentExposure(fragment)
        }

        // The page view is sent once: in column-tab mode the parent receives the lambda and
        // decides when to run it; otherwise it is sent right away.
        if (isColumnTabMode()) {
            columnTabParent?.delegateTrackPageView(this) { trackAPPPageView() }
        } else {
            trackAPPPageView()
        }
    }

    private fun trackAPPPageView() {
        Tracker.App.APPPageView("糕妈电台列表", "糕妈电台列表")
    }

    override fun onRealResume() {

    }

    override fun onRealPause() {

    }

    override fun getAppbarType(): Int {
        return 4
    }

    /**
     * A dy of zero is ignored; any other value picks visibility by sign, so dy = -12 calls
     * showPlayView(true) and dy = 30 calls showPlayView(false).
     */
    override fun onFragmentScrolled(dy: Int) {
        if (dy == 0) {
            return
        }

        showPlayView(dy < 0)
    }

    override fun onFragmentUpdateNodes(response: ChildcareNodeListResponse?) {
        // Without an app bar the response is not stored either, so the response field keeps its
        // previous value.
        if (response == null || freeCourseAppBar == null) {
            return
        }

        this.response = response
        freeCourseAppBar.updateSubscribeAndNumber(response.subscribers, response.isSubscribe)
        freeCourseAppBar.updateTitle(response.courseTitle, response.courseSubTitle)
    }

    override fun setColumnParent(columnTabParent: IColumnTabParent) {
        this.columnTabParent = columnTabParent
    }

    override fun isColumnTabMode(): Boolean = columnTabParent != null

    override fun getPageName(): String = "糕妈电台列表"

    override fun getPageTitle(): String = "糕妈电台"

    override fun getCourseSymbolType(): String = "mom_radio_station"
}
