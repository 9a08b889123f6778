/*
 * Shows one first-level catalogue entry in a RecyclerView row: its title, a completion star and a
 * selected highlight. The adapter passes a LearnCourseBean to updateData, which stores it for the
 * click handler and then calls updateText, updateStudyState and setSelected in turn. The click
 * handler is set once in init and reads whatever bean was bound last, so a reused row reports its
 * current item.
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
 * 课程目录-一阶目录
 */
class CourseFirstItemViewHolder(val view : View, val listener: LearnCourseItemAdapter.OnCourseItemClickListener)
    : RecyclerView.ViewHolder(view) {
    /**
     * Last bound item. It is null until updateData runs, and until then a tap reaches only the
     * analytics tracker.
     */
    private var mDataBeanLearn: LearnCourseBean? = null
    private var courseItemBg: FrameLayout = view.findViewById(R.id.learn_course_menu_item_course_first_bg)
    var courseItemStateStar: ImageView = view.findViewById(R.id.learn_course_menu_item_course_first_state_star)
    private var courseItemText: TextView = view.findViewById(R.id.learn_course_menu_item_course_first_text)
    var courseItemSignedFlag: ImageView = view.findViewById(R.id.iv_signed_flag)

    init {
        // The inner it is the bound bean, while the outer it passed to trackViewOnClick is the
        // clicked View.
        view.setOnClickListener {
            mDataBeanLearn?.let {
                listener.onItemClick(it)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun updateText(text: String) {
        courseItemText.text = text
    }

    fun updateData(beanLearn: LearnCourseBean) {
        mDataBeanLearn = beanLearn

        var beanText = beanLearn.itemText
        updateText(beanText)
        // courseProgress 为 2 表示已学完
        updateStudyState(mDataBeanLearn!!.courseProgress == 2)
        // setSelected is public and sets the background and the text colour together, so it can
        // also be called on its own.
        setSelected(mDataBeanLearn!!.isSelected)
        // This row type never shows the signed flag, whatever signCount holds.
        courseItemSignedFlag.visibility = View.GONE
    }

    private fun updateStudyState(isStudy: Boolean) {
        //学习状态
        if (isStudy) {
            courseItemStateStar.setImageResource(R.drawable.learn_course_menu_item_first_ed)
        } else {
            courseItemStateStar.setImageResource(R.drawable.learn_course_menu_item_first_un)
        }
    }

    fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            courseItemBg.visibility = View.VISIBLE

            courseItemText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_ffac2d
                )
            )
        } else {
            // INVISIBLE rather than GONE keeps the background's space, so the row size stays the
            // same when selection moves.
            courseItemBg.visibility = View.INVISIBLE

            courseItemText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.base_666666
                )
            )
        }
    }
}
