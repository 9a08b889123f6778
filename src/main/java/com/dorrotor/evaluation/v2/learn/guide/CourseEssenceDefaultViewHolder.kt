package com.dorrotor.evaluation.v2.learn.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that binds nothing: the retry and empty layouts and unknown types. */
class CourseEssenceDefaultViewHolder(view: View) : RecyclerView.ViewHolder(view)
