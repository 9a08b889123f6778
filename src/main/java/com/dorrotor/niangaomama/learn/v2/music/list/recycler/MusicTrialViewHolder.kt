/*
 * Holds the more and buy icons of a recycler row, looked up once when the holder is created so
 * later binds can reuse them.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class MusicTrialViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    var ivMore: ImageView = itemView.findViewById(R.id.iv_more)
    var ivBuy: ImageView = itemView.findViewById(R.id.iv_buy)
}
