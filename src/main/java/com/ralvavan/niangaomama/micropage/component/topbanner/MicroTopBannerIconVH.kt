/*
 * Holds the iv_cell ImageView that the icon adapter loads each icon into and attaches clicks to.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class MicroTopBannerIconVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iv: ImageView

    init {
        iv = itemView.findViewById(R.id.iv_cell)
    }
}
