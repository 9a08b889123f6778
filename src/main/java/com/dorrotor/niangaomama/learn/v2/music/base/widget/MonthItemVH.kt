/*
 * Holds one popup row's month TextView, looked up once when the holder is created.
 */
package com.dorrotor.niangaomama.learn.v2.music.base.widget

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class MonthItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvMonth: TextView = itemView.findViewById(R.id.tv_month)
}
