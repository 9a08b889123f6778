/*
 * Shows a course's teaching aids as one section with two parts, the box items and the
 * self-prepared items. setData stores the CourseTeachItems. getItemCount gives one row only when
 * at least one of the two lists has entries, and none otherwise, so the section vanishes when
 * there is nothing to show. onBindViewHolder shows or hides each part's subtitle and nested list,
 * and wires a flexbox list for each part that has items. setData does not refresh the view, so the
 * caller must notify after it.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.dorrotor.base_lib.net.req.learn.CourseTeachItems
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.ralvavan.nicobox.R

class TemplateTeachItemAdapter(context: Context, courseBean: LearnCourseBean?) :
    TemplateBaseAdapter<TemplateTeachItemViewHolder>(context, courseBean) {

    /**
     * Stays null until setData is called. While it is null the section has zero rows.
     */
    private var data: CourseTeachItems? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateTeachItemViewHolder {
        return TemplateTeachItemViewHolder(LayoutInflater.from(context).inflate(R.layout.learn_adapter_course_template_teach_item, parent, false))
    }

    override fun onBindViewHolder(holder: TemplateTeachItemViewHolder, position: Int) {
        // This repeats the getItemCount checks, so binding does nothing when there is no data or
        // both lists are empty.
        val data = data ?: return
        var selfTeachItemNotNull = !data.selfTeachItemList.isNullOrEmpty()
        val boxTeachItemNotNull = !data.boxTeachItemList.isNullOrEmpty()
        if (!selfTeachItemNotNull && !boxTeachItemNotNull) {
            return
        }
        holder.viewTitle.setText("教具准备")
        // GONE keeps a hidden part from taking space. For example, with two box items and an empty
        // self list, only the box subtitle and list are shown.
        holder.llBoxSubTitle.visibility = if (boxTeachItemNotNull) View.VISIBLE else View.GONE
        holder.recyclerItems.visibility = if (boxTeachItemNotNull) View.VISIBLE else View.GONE
        if (boxTeachItemNotNull) {
            // ?.let reads the nullable property again after the emptiness check and binds it as
            // non-null.
            data.boxTeachItemList ?.let {
                wrapperTeachItem(holder.recyclerItems, it)
            }
        }
        holder.llSelfSubTitle.visibility = if (selfTeachItemNotNull) View.VISIBLE else View.GONE
        holder.recyclerSelfItems.visibility = if (selfTeachItemNotNull) View.VISIBLE else View.GONE
        if (selfTeachItemNotNull) {
            data.selfTeachItemList ?.let {
                wrapperTeachItem(holder.recyclerSelfItems, it)
            }
        }
    }

    /**
     * A new adapter and layout manager are created on each bind and replace the ones already on
     * the nested list. Items are laid out in a row starting from the left.
     */
    private fun wrapperTeachItem(recyclerItems: RecyclerView,
                                 teachItems: List<CourseTeachItems.TeachItemBean>) {
        val adapter = TeachItemAdapter(context, teachItems)
        val myFlexboxLayoutManager = MyFlexboxLayoutManager(context)
        myFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        myFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        // Keeps up to 10 off-screen item views cached on the nested list.
        recyclerItems.setItemViewCacheSize(10)
        // This call must come before the adapter is attached at the last step. RecyclerView
        // refuses to change stable IDs once the adapter has observers.
        adapter.setHasStableIds(true)
        // With nested scrolling off, the inner list does not take scroll gestures for itself
        // inside the outer list.
        recyclerItems.isNestedScrollingEnabled = false
        recyclerItems.layoutManager = myFlexboxLayoutManager
        recyclerItems.adapter = adapter
    }

    override fun getItemCount(): Int {
        val data = data ?: return 0
        if (data.boxTeachItemList.isNullOrEmpty()
            && data.selfTeachItemList.isNullOrEmpty()) {
                return 0
        }
        // The whole section is a single row that holds both parts.
        return 1
    }

    fun setData(data: CourseTeachItems?) {
        // No notify call is made here, so the new data appears only after the caller refreshes the
        // list.
        this.data = data
    }
}
