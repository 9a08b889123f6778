package com.dorrotor.seriescourse.audition.widget.videopage

import androidx.viewpager.widget.ViewPager

/**
 * A page change listener that hears nothing unless a method is overridden.
 */
open class OnVideoPageChangeImpl : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
