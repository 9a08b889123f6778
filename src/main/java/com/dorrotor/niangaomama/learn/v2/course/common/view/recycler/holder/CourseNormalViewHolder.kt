/*
 * Binds a catalogue row that uses one layout for every level: a title, a highlight background and
 * a signed flag. updateData is the only public entry point. It stores the bean, and the private
 * updateText and setSelected then read from it. The click handler from init forwards the stored
 * bean to the listener and always records the tap with the analytics helper.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.LearnCourseItemAdapter
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 课程目录-UI样式都一样
 */
class CourseNormalViewHolder(view: View, val listener: LearnCourseItemAdapter.OnCourseItemClickListener)
    : RecyclerView.ViewHolder(view) {
    private var mDataBeanLearn: LearnCourseBean? = null

    private var yellowBg: FrameLayout = view.findViewById(R.id.learn_course_menu_item_normal_bg)
    private var menuText: TextView = view.findViewById(R.id.learn_course_menu_item_normal_text)
    var courseItemSignedFlag: ImageView = view.findViewById(R.id.iv_signed_flag)

    init {
        view.setOnClickListener {
            mDataBeanLearn?.let {
                listener.onItemClick(it)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun updateData(beanLearn: LearnCourseBean) {
        mDataBeanLearn = beanLearn

        // beanLearn is non-null, so this let always runs, and the text and selection come from the
        // bean just stored.
        mDataBeanLearn?.let {
            updateText(it.itemText)
            setSelected(it.isSelected)
        }

        // Any positive signCount shows the flag. GONE for zero removes the flag's space from the
        // layout.
        courseItemSignedFlag.visibility = if (beanLearn.signCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateText(info: String) {
        menuText.text = info
    }

    private fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            yellowBg.visibility = View.VISIBLE
            menuText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_ffac2d
                )
            )
        } else {
            // INVISIBLE rather than GONE keeps the row the same height and width whether or not it
            // is selected.
            yellowBg.visibility = View.INVISIBLE
            menuText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_666666
                )
            )
        }
    }
}
