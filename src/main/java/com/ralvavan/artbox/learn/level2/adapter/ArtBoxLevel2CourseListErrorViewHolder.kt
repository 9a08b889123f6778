package com.ralvavan.artbox.learn.level2.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The empty row of an unknown item type; it is never bound.
 */
class ArtBoxLevel2CourseListErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
