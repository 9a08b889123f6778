/*
 * Shows at most one course-template title row inside a vlayout list. setData stores the title
 * data, getItemCount decides whether the row exists, and onBindViewHolder writes the text. setData
 * does not refresh the list, so callers must notify the adapter afterwards for a change to appear.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.ralvavan.nicobox.R

class TemplateTitleAdapter(context: Context, courseBean: LearnCourseBean?) :
    TemplateBaseAdapter<DocumentTitleViewHolder>(context, courseBean) {

    private var data: TemplateTitleData? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentTitleViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.learn_adapter_course_template_title, parent, false)
        return DocumentTitleViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: DocumentTitleViewHolder,
        position: Int
    ) {
        // With no data this binds an empty title, since getItemCount still reports one row in that
        // case.
        holder.setTitle(data?.text ?: "")
    }

    override fun getItemCount(): Int {
        // The row is hidden only when text is present but blank, for example "  ". A null data or
        // null text makes the elvis yield false, so the count is 1.
        return if (data?.text?.isBlank() ?: false) 0 else 1
    }

    fun setData(data: TemplateTitleData) {
        this.data = data
    }
}
