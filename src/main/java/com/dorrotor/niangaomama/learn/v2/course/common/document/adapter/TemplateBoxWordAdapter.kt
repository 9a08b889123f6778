/*
 * Renders one boxed-word row for a course template from the TemplateBoxWordData given to setData.
 * It uses its own layout but the same text and alignment rules as the body row. Its count hides
 * the row only when the text is blank.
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

class TemplateBoxWordAdapter(context: Context, courseBean: LearnCourseBean?)
    : TemplateBaseAdapter<TemplateBoxWordViewHolder>(context, courseBean) {

    private var data: TemplateBoxWordData? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateBoxWordViewHolder {
        return TemplateBoxWordViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.learn_adapter_course_template_boxword, parent, false))
    }

    /**
     * Null data binds empty, left-aligned text; center 1 centers the text horizontally, and 0 or
     * any other value aligns it left.
     */
    override fun onBindViewHolder(holder: TemplateBoxWordViewHolder, position: Int) {
        val text = data?.text ?: ""
        holder.tvTitle.text = text
        holder.tvTitle.gravity = if (data?.center == 1) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
    }

    override fun getItemCount(): Int {
        // Null data still yields one row; whitespace-only text yields 0.
        return if (data?.text?.isBlank() == true) 0 else 1
    }

    fun setData(data: TemplateBoxWordData){
        this.data = data
    }
}
