/*
 * Caches one level row's child views, looking each up by id once when the holder is built, so
 * binding code reuses them instead of searching the view tree on every bind.
 */
package com.dorrotor.seriescourse.learn.state1.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

/**
 * Every field has a non-null type, so an item layout missing any of these ids makes construction
 * throw rather than leaving a null field.
 */
class SeriesLevel1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivLevelImage: ImageView = itemView.findViewById(R.id.iv_level_image)
    var tvLevelNameSmall: TextView = itemView.findViewById(R.id.tv_level_name_small)
    var tvStageTipSmall: TextView = itemView.findViewById(R.id.tv_stage_tip_small)
    var tvStageTipBig: TextView = itemView.findViewById(R.id.tv_stage_tip_big)
    var levelNameBigLay: View = itemView.findViewById(R.id.level_name_big_lay)
    var contentLay: View = itemView.findViewById(R.id.content_lay)
    var tvLevelNameBig: TextView = itemView.findViewById(R.id.tv_level_name_big)
    var seriesLevel1ItemProgressText: TextView = itemView.findViewById(R.id.series_level1_item_progress_text)

    var levelProgress: ProgressBar = itemView.findViewById(R.id.level_progress)
}
