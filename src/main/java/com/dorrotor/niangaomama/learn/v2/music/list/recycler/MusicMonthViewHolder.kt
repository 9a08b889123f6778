/*
 * Caches the month label TextView once, so onBindViewHolder only sets its text on each bind.
 */
package com.dorrotor.niangaomama.learn.v2.music.list.recycler

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class MusicMonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
}
