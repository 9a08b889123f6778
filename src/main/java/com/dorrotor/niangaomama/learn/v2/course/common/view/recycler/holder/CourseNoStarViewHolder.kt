/*
 * Binds a first-level catalogue entry that shows only its name, with a selected highlight and a
 * signed flag but no completion star. updateData stores the bean for the click handler set in
 * init. It then sets the text, the selection and the flag on every bind, so reused rows carry no
 * stale state.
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
 * 课程目录-只显示名字的一阶目录
 */
class CourseNoStarViewHolder(view: View, val listener: LearnCourseItemAdapter.OnCourseItemClickListener)
    : RecyclerView.ViewHolder(view) {
    /**
     * Null until the first updateData. Taps before then go only to trackViewOnClick.
     */
    private var mDataBeanLearn: LearnCourseBean? = null
    var bg: FrameLayout = view.findViewById(R.id.learn_course_menu_item_course_no_star_bg)
    var itemText: TextView = view.findViewById(R.id.learn_course_menu_item_course_no_star_text)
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

        updateText(beanLearn.itemText)
        setSelected(beanLearn.isSelected)
        // Unlike the star first-level row, this one shows the flag for any signCount above zero.
        courseItemSignedFlag.visibility = if (beanLearn.signCount > 0) View.VISIBLE else View.GONE
    }

    fun updateText(text: String) {
        itemText.text = text
    }

    /**
     * Each branch sets both the background visibility and the text colour, so calling this alone
     * never leaves them mismatched. INVISIBLE keeps the background's space.
     */
    fun setSelected(selected: Boolean) {
        if (selected) {
            bg.visibility = View.VISIBLE

            itemText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_ffac2d
                )
            )
        } else {
            bg.visibility = View.INVISIBLE

            itemText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_666666
                )
            )
        }
    }
}
