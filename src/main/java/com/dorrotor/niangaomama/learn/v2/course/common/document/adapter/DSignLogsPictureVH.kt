/*
 * Holds the image view of one picture row, looked up once when the holder is created.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.niangaomama.learn.R

class DSignLogsPictureVH(itemView: View): RecyclerView.ViewHolder(itemView) {
    var ivPicture: ImageView = itemView.findViewById(R.id.iv_component_sign_logs)
}
