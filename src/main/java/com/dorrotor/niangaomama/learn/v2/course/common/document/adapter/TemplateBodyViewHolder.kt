/*
 * Holds the body row's tv_text view, looked up once at creation; setTitle writes a title through
 * StringUtils.notNullToString instead of assigning it directly.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.utils.StringUtils
import com.ralvavan.nicobox.R

class TemplateBodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_text)

    fun setTitle(title: String?) {
        tvTitle.text = StringUtils.notNullToString(title)
    }
}
