/*
 * Pager title view that inflates a tab layout as its content. It records the pixel width a title
 * would take with the tab text's paint, and the indicator reads that width to size its
 * backgrounds.
 */
package com.dorrotor.evaluation.v2.learn.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CourseDetailNavigatorTabView (context: Context) : CommonPagerTitleView(context){

    var textWidth = 0f
        private set

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.evaluation_child_education_course_detail_navigator_item, this, false)
        setContentView(view)
    }

    fun setTabTitle(tabTitle: String){
        val textView = findViewById<TextView>(R.id.tv_tab)
        val textPaint = textView?.paint
        // Only measures the title without setting it as text; the width stays 0 when no `tv_tab`
        // view is found.
        textWidth = textPaint?.measureText(tabTitle) ?: 0f
    }
}
