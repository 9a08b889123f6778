/*
 * Caches the child views of one course row, looking each up once by id when the holder is created.
 * Binding code can then set the cover, title, progress, last-learned tag, lock, medal and gray
 * overlay without repeated searches.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SeriesLevel2CourseListContentViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    var content: View
    var ivCover: ImageView
    var tvCourseTitle: TextView

    var progressLay: View
    var levelProgress: ProgressBar
    var tvProgressTip: TextView
    var ivProgressFull: ImageView

    var tvLastLearnTag: TextView

    // 锁定遮罩
    var ivLock: ImageView
    // 奖章
    var ivMedal:ImageView

    // 灰色遮罩封面
    var grayCover:View

    /**
     * The fields are non-null types, so if the inflated layout lacks any of these ids, the null
     * from findViewById fails here at construction rather than at bind time.
     */
    init {
        content = itemView.findViewById<View>(R.id.content)
        ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
        tvCourseTitle = itemView.findViewById<TextView>(R.id.tv_course_title)

        progressLay = itemView.findViewById<View>(R.id.progress_lay)
        levelProgress = itemView.findViewById<ProgressBar>(R.id.level_progress)
        tvProgressTip = itemView.findViewById<TextView>(R.id.tv_progress_tip)
        ivProgressFull = itemView.findViewById<ImageView>(R.id.iv_progress_full)

        tvLastLearnTag = itemView.findViewById<TextView>(R.id.tv_last_learn_tag)

        ivLock = itemView.findViewById<ImageView>(R.id.iv_lock)
        ivMedal = itemView.findViewById<ImageView>(R.id.iv_medal)

        grayCover = itemView.findViewById<View>(R.id.gray_cover)
    }

}
