/*
 * Holds a banner row's top divider, image and bottom divider, looked up once at construction so
 * callers can set them directly.
 */
package com.ralvavan.fushi.home.food.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class FuShiBannerVH(view: View) : RecyclerView.ViewHolder(view) {
    var topDivider: View
    var img: ImageView
    var bottomDivider: View

    init {
        topDivider = view.findViewById(R.id.v_top_divider)
        img = view.findViewById(R.id.iv_img)
        bottomDivider = view.findViewById(R.id.v_bottom_divider)
    }
}
