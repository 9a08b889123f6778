/*
 * Binds a lesson row of the catalogue: title, class number, completion star, lock icon, selected
 * highlight and signed flag. Every view is looked up as nullable, so each update uses ?. and skips
 * any view the inflated layout lacks. updateData sets every view on each call, so a reused holder
 * keeps no lock or highlight state from its previous item.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.LearnCourseItemAdapter
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 课程目录-课
 */
class CourseItemViewHolder(val view : View, val listener: LearnCourseItemAdapter.OnCourseItemClickListener)
    : RecyclerView.ViewHolder(view) {
    private var mDataBeanLearn: LearnCourseBean? = null
    private var courseItemBg: FrameLayout? = view.findViewById(R.id.learn_course_menu_item_course_bg)
    var courseItemState: RelativeLayout? = view.findViewById(R.id.rl_state)
    var courseItemStateStar: ImageView? = view.findViewById(R.id.learn_course_menu_item_course_state_star)
    var courseItemStateText: TextView? = view.findViewById(R.id.learn_course_menu_item_course_state_text)
    var courseItemLock: ImageView? = view.findViewById(R.id.iv_lock)
    private var courseItemText: TextView? = view.findViewById(R.id.learn_course_menu_item_course_text)
    var courseItemSignedFlag: ImageView? = view.findViewById(R.id.iv_signed_flag)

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
        courseItemText?.text = beanLearn.itemText
        // classNum is shown as plain text; for example, 3 becomes "3".
        courseItemStateText?.text = beanLearn.classNum.toString()

        // courseProgress 为 2 表示已学完
        val isStudied = mDataBeanLearn != null && mDataBeanLearn!!.courseProgress == 2
        // The finished star appears only for courseProgress 2; for example, progress 1 shows the
        // unfinished one.
        courseItemStateStar?.setImageResource(
            if (isStudied) {
                // 学习状态-已完成
                R.drawable.learn_course_menu_item_ed
            } else {
                // 学习状态-未完成
                R.drawable.learn_course_menu_item_un
            }
        )

        val isSelected = beanLearn.isSelected
        val isCourseLock = beanLearn.isLock
        // Lock takes priority. A locked lesson swaps the state block for the lock icon, and both
        // use INVISIBLE so the layout width does not change.
        courseItemState?.visibility = if (isCourseLock) View.INVISIBLE else View.VISIBLE
        courseItemLock?.visibility = if (isCourseLock) View.VISIBLE else View.INVISIBLE
        // The selected flag on the text drives the colour selector set below, instead of a fixed
        // colour.
        courseItemText?.isSelected = isSelected
        // A locked lesson never gets the highlight, even when isSelected is true.
        courseItemBg?.visibility = if (isSelected && !isCourseLock) View.VISIBLE else View.INVISIBLE

        // Any positive signCount, such as 1, shows the flag. Zero or a negative value hides it and
        // frees its space.
        courseItemSignedFlag?.visibility = if (beanLearn.signCount > 0) View.VISIBLE else View.GONE

        // Locked rows get a fixed colour list. Unlocked rows get a selector whose colour follows
        // the selected state set above.
        courseItemText?.setTextColor(
            ContextCompat.getColorStateList(
                view.context,
                if (isCourseLock) R.color.base_ffd1d1d1 else R.color.learn_selector_color_ffac2d_666666
            )!!
        )
    }
}
