/*
 * Adds a single fixed divider row to a course template page. It inflates the divider layout into a
 * TemplateBodyViewHolder and binds no data, so the row's appearance comes only from that layout.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.ralvavan.nicobox.R

class TemplateDividerAdapter(context: Context, courseBean: LearnCourseBean?)
    : TemplateBaseAdapter<TemplateBodyViewHolder>(context, courseBean) {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateBodyViewHolder {
        return TemplateBodyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.learn_adapter_course_template_divider, parent, false))
    }

    override fun onBindViewHolder(holder: TemplateBodyViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // No data gates this adapter, so it always contributes exactly one row.
        return 1
    }
}
