/*
 * Builds the course detail tabs for the indicator library. getTitleView creates one tab view per
 * title and records it by index. getIndicator hands the same map and titles list to the background
 * indicator. updateTabText edits both in place so the indicator can resize to the new text.
 */
package com.dorrotor.evaluation.v2.learn.view

import android.content.Context
import android.widget.TextView
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The course detail page's tabs (essence, records) over their moving background indicator. */
class CourseDetailNavigatorAdapter(private val titles: MutableList<String>) : CommonNavigatorAdapter() {

    /**
     * Shared with the indicator, which reads the tab views from it by index.
     */
    private val tabViewMap = HashMap<Int, CourseDetailNavigatorTabView>()
    private var indicator: CourseDetailIndicatorView? = null
    private var tabClickListener: ((Int) -> Unit)? = null

    fun setTabClickListener(listener: (Int) -> Unit) {
        tabClickListener = listener
    }

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val tabView = CourseDetailNavigatorTabView(context)
        tabView.findViewById<TextView>(R.id.tv_tab)?.text = titles[index]
        tabView.setTabTitle(titles[index])
        // The listener is read at click time, so one set after the tabs are built still takes
        // effect.
        tabView.setOnClickListener { tabClickListener?.invoke(index) }
        tabViewMap[index] = tabView
        return tabView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return CourseDetailIndicatorView(context, tabViewMap, titles).also { indicator = it }
    }

    /** Renames one tab (e.g. the records count) and lets the indicator fit the new width. */
    fun updateTabText(text: String?, index: Int) {
        // Null text or an index outside titles is ignored.
        if (text == null || index !in titles.indices) return
        titles[index] = text
        tabViewMap[index]?.let {
            it.findViewById<TextView>(R.id.tv_tab)?.text = text
            it.setTabTitle(text)
        }
        indicator?.updateTabSize()
    }
}
