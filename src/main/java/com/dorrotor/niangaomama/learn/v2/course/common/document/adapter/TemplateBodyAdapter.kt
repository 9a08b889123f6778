/*
 * Renders a single body-text row for a course template from the TemplateBodyData passed to
 * setData. The row shows the text either centered horizontally or aligned left, and is hidden only
 * when the text is blank.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.ralvavan.nicobox.R

class TemplateBodyAdapter(context: Context, courseBean: LearnCourseBean?)
    : TemplateBaseAdapter<TemplateBodyViewHolder>(context, courseBean) {

    private var data: TemplateBodyData? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateBodyViewHolder {
        return TemplateBodyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.learn_adapter_course_template_body, parent, false))
    }

    /**
     * Null data still binds, showing empty text aligned left; center 1 centers the text, and any
     * other value such as 0 or 2 aligns it left.
     */
    override fun onBindViewHolder(holder: TemplateBodyViewHolder, position: Int) {
        val text = data?.text ?: ""
        holder.tvTitle.text = text
        holder.tvTitle.gravity = if (data?.center == 1) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
    }

    override fun getItemCount(): Int {
        // Null data counts as one row; text made only of spaces gives 0.
        return if (data?.text?.isBlank() == true) 0 else 1
    }

    fun setData(data: TemplateBodyData){
        this.data = data
    }
}
