/*
 * Holds the row's BallPulseFooterView, found by id once, for FootLoadMoreAdapter to animate or
 * hide.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.micropage.widget.BallPulseFooterView
import com.ralvavan.nicobox.R

class FootLoadMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var footView: BallPulseFooterView

    init {
        footView = itemView.findViewById(R.id.foot_view)
    }
}
