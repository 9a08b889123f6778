/*
 * Looks up the course row's views once, when the holder is built, so the adapter can set them on
 * every bind without searching again. Each id must exist in both the phone and pad course layouts.
 * Otherwise the non-null properties fail at construction.
 */
package com.ralvavan.artbox.learn.level2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class ArtBoxLevel2CourseListContentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The adapter attaches the row's tap handler to this view.
     */
    var content: View = itemView.findViewById(R.id.content_lay)
    var ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    var tvCourseTitle: TextView = itemView.findViewById(R.id.tv_course_title)
    /**
     * Its background is switched by the adapter between the full and original drawables to match
     * the progress state.
     */
    var progressLay: View = itemView.findViewById(R.id.progress_lay)
    var levelProgress: ProgressBar = itemView.findViewById(R.id.level_progress)
    var tvProgressTip: TextView = itemView.findViewById(R.id.tv_progress_tip)
    var ivProgressFull: ImageView = itemView.findViewById(R.id.iv_progress_full)
    var ivLastLearnTag: ImageView = itemView.findViewById(R.id.iv_last_learn_tag)
    var tvExpandClassTag: View = itemView.findViewById(R.id.tv_expand_class_tag)
    var ivLock: ImageView = itemView.findViewById(R.id.iv_lock)
    var ivMedal: ImageView = itemView.findViewById(R.id.iv_medal)
    var grayCover: View = itemView.findViewById(R.id.gray_cover)
}
