/*
 * Common base for the template section adapters, each a vlayout DelegateAdapter item that shares
 * an inflation context and a replaceable course bean. It defaults to a linear layout helper, which
 * the subclasses here override with the same helper.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean

abstract class TemplateBaseAdapter<VH: RecyclerView.ViewHolder>(val context: Context,
                                                         var courseBean : LearnCourseBean?)
    : DelegateAdapter.Adapter<VH>() {

    var asyncExecutor: ITemplateAsyncExecutor<out TemplateBaseAdapter<out RecyclerView.ViewHolder>>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
