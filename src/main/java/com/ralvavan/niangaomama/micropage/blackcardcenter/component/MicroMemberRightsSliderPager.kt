/*
 * A ViewPager that auto-scrolls forward to the last page, then backward, and ends auto-scroll the
 * second time page 0 is reached. When it stops, it also sets the view model's slide-once flag, and
 * any pager sharing that model then refuses to auto-scroll.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel.MicroMemberRightsViewModel
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager

class MicroMemberRightsSliderPager : SliderViewPager {

    /**
     * Counts the calls to getNextItemIndex with position 0.
     */
    private var backToIndexZero = 0

    private var isIncrease = true

    private var abortAutoScroll = false

    var model: MicroMemberRightsViewModel? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Scrolls back and forth; auto-scroll stops the second time the first page is reached
    override fun getNextItemIndex(position: Int, adapter: PagerAdapter): Int {
        if (position == 0) {
            backToIndexZero += 1
            // With three pages the sequence is 0 (count 1), 1, 2, 1, 0 (count 2), where it stops;
            // 1 is still returned.
            if (backToIndexZero == 2) {
                onStop()
                abortAutoScroll = true
                model?.microMemberRightsSlideOnce?.value = true
            }
            isIncrease = true
        } else if (position == adapter.count - 1) {
            isIncrease = false
            return position - 1
        } else if (!isIncrease) {
            return position - 1
        }
        return position + 1
    }

    override fun abortAutoScroll(): Boolean {
        return abortAutoScroll || model?.microMemberRightsSlideOnce?.value == true
    }
}
