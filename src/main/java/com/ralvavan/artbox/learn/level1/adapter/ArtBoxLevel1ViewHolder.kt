/*
 * Holds the image, text and progress views of one level-one item, found by id once when the holder
 * is created so that binding can reuse them.
 */
package com.ralvavan.artbox.learn.level1.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.artbox.view.ArtBoxLevel1ProgressView
import com.ralvavan.nicobox.R

class ArtBoxLevel1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each id must exist in the item layout, because a missing view gives null, and Kotlin throws
     * when it is assigned to these non-null properties.
     */
    var ivStage: ImageView = itemView.findViewById(R.id.iv_stage)
    var ivStageLock: ImageView = itemView.findViewById(R.id.iv_stage_lock)
    // 标题icon
    var ivStageTitle: ImageView = itemView.findViewById(R.id.iv_stage_title)

    var artboxLevel1ItemProgressText: TextView = itemView.findViewById(R.id.artbox_level1_item_progress_text)

    var levelProgress: ArtBoxLevel1ProgressView = itemView.findViewById(R.id.level_progress)



}
