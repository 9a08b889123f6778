/*
 * Looks up the DocumentTitleView in a document row and sets its text. A null title is passed
 * through StringUtils.notNullToString before it reaches setText.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.utils.StringUtils
import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentTitleView
import com.ralvavan.nicobox.R

class DocumentTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    private val viewTitle: DocumentTitleView = itemView.findViewById(R.id.view_title)

    fun setTitle(title: String?) {
        viewTitle.setText(StringUtils.notNullToString(title))
    }
}
