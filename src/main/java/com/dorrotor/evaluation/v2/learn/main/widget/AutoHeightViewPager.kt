/*
 * Sizes the pager to the height of its current page. initIndexList sets the page count and resets
 * to page 0, and updateHeight moves to another page. Each layout pass measures that page's
 * fragment view with unbounded height, then measures the pager to exactly that height.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/** A ViewPager as tall as the page it shows (updateHeight on a page change). */
class AutoHeightViewPager : ViewPager {
    private var pageCount = 0
    private var current = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun initIndexList(size: Int) {
        pageCount = size
        current = 0
        requestLayout()
    }

    fun updateHeight(position: Int) {
        // Out-of-range positions are ignored, e.g. position 8 when pageCount is 8.
        if (position in 0 until pageCount) {
            current = position
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Falls back to normal measuring when the adapter is not a FragmentPagerAdapter, the index
        // is past its count, or the fragment has no view yet.
        val page = (adapter as? FragmentPagerAdapter)?.takeIf { current < it.count }?.getItem(current)?.view
        if (page == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(page.measuredHeight, MeasureSpec.EXACTLY))
    }
}
