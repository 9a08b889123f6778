/*
 * Holds the ImageView of an image template row, found once by id. The lookup runs in init, so each
 * rebind reuses the same view.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class TemplateImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivImage: ImageView

    init {
        ivImage = itemView.findViewById(R.id.iv_image)
    }
}
