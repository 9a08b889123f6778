/*
 * Holds the stage row's views, looked up by id once when the holder is created. The adapter reads
 * and resizes them on every bind.
 */
package com.dorrotor.seriescourse.learn.widget

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SeriesCourseLevelViewHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)

    /**
     * Its width is reassigned by the adapter on each bind from the measured texts.
     */
    var contentLay: View = itemView.findViewById(R.id.content_lay)
    var levelProgress: ProgressBar = itemView.findViewById(R.id.level_progress)
    var tvLevel: TextView = itemView.findViewById(R.id.tv_level)
    var gap: View = itemView.findViewById(R.id.gap)
    var tvLevelName: TextView = itemView.findViewById(R.id.tv_level_name)
    var line: View = itemView.findViewById(R.id.line)
}
