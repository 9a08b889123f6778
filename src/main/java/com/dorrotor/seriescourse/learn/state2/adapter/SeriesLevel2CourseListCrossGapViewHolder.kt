/*
 * Wraps a row's root view only, with no child lookups.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SeriesLevel2CourseListCrossGapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
