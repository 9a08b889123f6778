/*
 * Holds the age TextView of one row, found by id once when the holder is created.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class AgeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvAge: TextView

    init {
        tvAge = itemView.findViewById(R.id.tv_age)
    }
}
