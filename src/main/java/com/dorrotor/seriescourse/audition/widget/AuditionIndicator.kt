/*
 * A tab strip over audition items that keeps a ViewPager and an AuditionVideoPagesView on the same
 * position. updateCourses must run before bind: bind attaches the click listener to the adapter,
 * and the adapter does not exist until updateCourses creates it. A tab click goes through
 * onPageSelected, which moves the pager and then scrolls the video list.
 */
package com.dorrotor.seriescourse.audition.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.seriescourse.audition.widget.videopage.AuditionVideoPagesView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AuditionIndicator : MagicIndicator {
    var viewPager: ViewPager? = null
    var videoPagesView: AuditionVideoPagesView? = null
    private var tabAdapter: AuditionIndicatorAdapter? = null
    var pageName : String?=null
    var pageTitle : String?=null

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun updateCourses(relaBeans: List<SeriesAuditionBean.RelaBean?>?) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setSmoothScroll(true)
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isFollowTouch = false
        commonNavigator.isEnablePivotScroll = true
        // Each call creates a new adapter, so bind has to be called again afterwards or clicks on
        // the new tabs do nothing.
        tabAdapter = AuditionIndicatorAdapter(relaBeans)
        commonNavigator.adapter = tabAdapter
        navigator = commonNavigator
    }

    fun bind(viewPager: ViewPager?, videoPagesView: AuditionVideoPagesView?) {
        this.viewPager = viewPager
        this.videoPagesView = videoPagesView

        // A click selects the tab, then reports the item's iconTitle along with pageTitle and
        // pageName, using empty strings when those are null.
        tabAdapter?.setItemClickListener { position: Int, rela: SeriesAuditionBean.RelaBean? ->
            onPageSelected(position)
            rela?.run {
                Tracker.App.appElementClick(rela.iconTitle, pageTitle ?: "", pageName ?: "")
            }
        }
    }

    //覆写 MagicIndicator 中的 onPageSelected 函数
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Skips the pager call when it is already on this page, and switches without animation.
        if (viewPager?.currentItem != position) {
            viewPager?.setCurrentItem(position, false)
        }

        // The value is -1 when no video list is bound, which rules out smooth scrolling below.
        val centerItemPositionInList = videoPagesView?.getCenterItemPosition() ?: -1
        if (position != centerItemPositionInList) {
            //仅相邻切换时平滑滚动
            val isScrollSmooth =  (centerItemPositionInList >= 0 && Math.abs(centerItemPositionInList - position) == 1)
            videoPagesView?.scrollToPosition2(position, isScrollSmooth)
        }
    }
}
