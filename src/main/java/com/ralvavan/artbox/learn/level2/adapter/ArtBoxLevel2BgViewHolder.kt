/*
 * Caches the four views a background row binds; a layout lacking any of these ids fails when the
 * holder is created.
 */
package com.ralvavan.artbox.learn.level2.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class ArtBoxLevel2BgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var root: View = itemView.findViewById(R.id.root)
    var iv1: ImageView = itemView.findViewById(R.id.bg_image1)
    var iv2: ImageView = itemView.findViewById(R.id.bg_image2)
    var ivCross: ImageView = itemView.findViewById(R.id.iv_cross_gap)

}
