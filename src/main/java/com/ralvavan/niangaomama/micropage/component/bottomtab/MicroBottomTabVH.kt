/*
 * Holds the three image views of one tab item: a background whose colour marks selection, plus
 * normal and highlighted icon slots.
 */
package com.ralvavan.niangaomama.micropage.component.bottomtab

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class MicroBottomTabVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivBg: ImageView = itemView.findViewById(R.id.ivBg)
    val ivNormal: ImageView = itemView.findViewById(R.id.ivNormal)
    val ivHighlight: ImageView = itemView.findViewById(R.id.ivHighlight)
}
