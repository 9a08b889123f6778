package com.ralvavan.artbox.learn.level2.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The gap row between two categories; it needs no per-position binding.
 */
class ArtBoxLevel2CourseListCrossGapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
