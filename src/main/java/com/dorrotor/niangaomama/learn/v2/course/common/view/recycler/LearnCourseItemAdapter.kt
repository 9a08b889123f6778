/*
 * Feeds a RecyclerView with LearnCourseBean rows, picking one of four holder layouts per row and
 * giving each holder the shared click listener. getItemViewType chooses the type from the bean and
 * the adapter's status, onCreateViewHolder maps that type to a holder, and onBindViewHolder hands
 * the bean at the position to it. updateData replaces the whole list, and updateSignedStatus
 * patches sign counts and then reloads through updateData.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.holder.CourseFirstItemViewHolder
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.holder.CourseItemViewHolder
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.holder.CourseNoStarViewHolder
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.holder.CourseNormalViewHolder
import com.ralvavan.nicobox.R

class LearnCourseItemAdapter(private val clickListener: OnCourseItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(
        BaseApplication.get().applicationContext
    )
    val courseList: ArrayList<LearnCourseBean> = ArrayList()
    private var status = 0

    /**
     * Status is read only by getItemViewType; setting it does not refresh rows, so it applies to
     * rows typed after a later notify such as updateData.
     */
    fun updateState(status: Int) {
        this.status = status
    }

    fun updateData(dataList: ArrayList<LearnCourseBean>) {
        courseList.clear()
        courseList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun updateSignedStatus(signCountMap: Map<Long, Int>) {
        if (CollectionUtils.isEmpty(signCountMap) || CollectionUtils.isEmpty(courseList)) {
            return
        }
        // A fresh list is needed because updateData clears courseList before addAll, so passing
        // courseList itself would leave it empty; the copy holds the same bean objects, so the
        // loop edits them in place.
        val copyList: ArrayList<LearnCourseBean> = ArrayList(courseList)
        var needUpdate = false
        for (bean in copyList) {
            if (signCountMap.containsKey(bean.courseId)) {
                val signCount = signCountMap[bean.courseId]
                // A key mapped to null counts as zero; e.g. {7: 3} with bean 7 at 1 sets it to 3
                // and triggers one reload, while unchanged counts cause none.
                val safeSignCount = signCount ?: 0
                if (bean.signCount != safeSignCount) {
                    bean.signCount = safeSignCount
                    needUpdate = true
                }
            }
        }
        if (needUpdate) {
            updateData(copyList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 3 and any other value fall through to the no-star holder.
        when (viewType) {
            2 -> viewHolder = CourseItemViewHolder(
                layoutInflater.inflate(
                    R.layout.learn_course_menu_item_course, parent, false
                ), clickListener
            )

            1 -> viewHolder = CourseNormalViewHolder(
                layoutInflater.inflate(
                    R.layout.learn_course_menu_item_normal, parent, false
                ), clickListener
            )

            4 -> viewHolder = CourseFirstItemViewHolder(
                layoutInflater.inflate(
                    R.layout.learn_course_menu_item_course_first, parent, false
                ), clickListener
            )

            else -> viewHolder = CourseNoStarViewHolder(
                layoutInflater.inflate(
                    R.layout.learn_course_menu_item_course_no_star, parent, false
                ), clickListener
            )
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseNormalViewHolder) {
            holder.updateData(courseList[position])
        } else if (holder is CourseItemViewHolder) {
            holder.updateData(courseList[position])
        } else if (holder is CourseNoStarViewHolder) {
            holder.updateData(courseList[position])
        } else if (holder is CourseFirstItemViewHolder) {
            holder.updateData(courseList[position])
        }
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun getItemViewType(position: Int): Int {
        val bean = courseList[position]
        // Order matters: a first-class bean is type 4 whatever its phaseType; phaseType 1 or 3
        // gives 1; otherwise status 1 gives 2 and anything else 3.
        return if (bean.isFirstClass) {
            4
        } else if (bean.phaseType == 1 || bean.phaseType == 3) {
            1
        } else if (status == 1) {
            2
        } else {
            3
        }
    }

    interface OnCourseItemClickListener {
        fun onItemClick(learnCourseBean: LearnCourseBean)
    }
}
