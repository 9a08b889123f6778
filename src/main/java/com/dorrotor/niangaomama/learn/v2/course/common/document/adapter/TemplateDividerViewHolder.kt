/*
 * Declares the view holder that wraps a template divider row's view.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TemplateDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
