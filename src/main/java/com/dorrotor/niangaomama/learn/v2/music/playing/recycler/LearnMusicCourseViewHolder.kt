/*
 * Looks up the row's tag icon, lock icon, title and summary views once when the holder is made, so
 * LearnMusicCourseAdapter can set them on every bind without searching again.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class LearnMusicCourseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
     var ivTag: ImageView = view.findViewById(R.id.iv_tag)
     var ivLock: ImageView = view.findViewById(R.id.iv_lock)

     var tvTitle: TextView = view.findViewById(R.id.tv_title)
     var tvSummary: TextView = view.findViewById(R.id.tv_summary)
}
