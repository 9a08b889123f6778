package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The single status row (retry or empty) of the record list.
 */
class RecordListEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
