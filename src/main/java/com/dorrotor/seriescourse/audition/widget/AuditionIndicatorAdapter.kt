/*
 * Feeds a MagicIndicator CommonNavigator with one title view per lesson. Each view is built fresh
 * for its index and told whether it is the first or the last tab. A tap calls the stored listener
 * with that index and lesson.
 */
package com.dorrotor.seriescourse.audition.widget

import android.content.Context
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * One tab per trial lesson; a tapped tab reports its position and lesson.
 */
class AuditionIndicatorAdapter(private val relaBeans: List<SeriesAuditionBean.RelaBean?>?) : CommonNavigatorAdapter() {

    /**
     * Null until set; while it is null, taps do nothing.
     */
    private var itemClickListener: ((Int, SeriesAuditionBean.RelaBean?) -> Unit)? = null

    fun setItemClickListener(listener: (position: Int, rela: SeriesAuditionBean.RelaBean?) -> Unit) {
        itemClickListener = listener
    }

    /**
     * A null list gives no tabs.
     */
    override fun getCount(): Int = relaBeans?.size ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val rela = relaBeans?.get(index)
        val itemView = AuditionIndicatorItemView(context)
        // With three lessons, tab 0 is marked first and tab 2 last; a single lesson is marked
        // both.
        itemView.updateCourse(rela, index == 0, index == count - 1)
        itemView.setOnClickListener { itemClickListener?.invoke(index, rela) }
        return itemView
    }

    /**
     * Returning null draws no indicator under the tabs.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
