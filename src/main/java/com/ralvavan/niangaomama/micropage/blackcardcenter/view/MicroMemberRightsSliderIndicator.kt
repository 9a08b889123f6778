package com.ralvavan.niangaomama.micropage.blackcardcenter.view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager

/**
 * The rights slider's page indicator: a track of bars (see MicroMemberRightsSliderIndicatorView)
 * in the container under the pager, with the current page's bar filled; only for two or more
 * pages.
 */
class MicroMemberRightsSliderIndicator(
    private val context: Context,
    private val container: FrameLayout
) : SliderViewPager.Indicator {

    private var indicatorView: MicroMemberRightsSliderIndicatorView? = null

    override fun updateCount(count: Int) {
        container.removeAllViews()
        indicatorView = null
        if (count < 2) {
            return
        }
        indicatorView = MicroMemberRightsSliderIndicatorView(context).apply {
            initChildView(count)
            setCurrentItem(0)
            container.addView(this, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(4), Gravity.CENTER))
        }
    }

    override fun updatePosition(position: Int) {
        indicatorView?.setCurrentItem(position)
    }
}
