/*
 * Caches the views of a background row: two images, a shadow and a cross-gap image. They are
 * looked up by ID once, when the holder is created, so binding does not search the layout again.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SeriesLevel2BgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var iv1: ImageView = itemView.findViewById(R.id.bg_image1)
    var iv2: ImageView = itemView.findViewById(R.id.bg_image2)

    var shadow: View = itemView.findViewById(R.id.shadow)

    var ivCross: ImageView = itemView.findViewById(R.id.iv_cross_gap)
}
