/*
 * Holds the row's DocumentMusicControlView, looked up once at creation, which TemplateAudioAdapter
 * updates and wires for play and pause clicks.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentMusicControlView
import com.ralvavan.nicobox.R

class TemplateAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val viewControl: DocumentMusicControlView = itemView.findViewById(R.id.view_control)
}
