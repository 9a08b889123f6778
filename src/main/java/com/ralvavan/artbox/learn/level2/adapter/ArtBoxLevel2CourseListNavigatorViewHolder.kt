/*
 * Holds the navigator row's tappable view, which the adapter wires to onStageNavigation with the
 * bean's nextChapter.
 */
package com.ralvavan.artbox.learn.level2.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class ArtBoxLevel2CourseListNavigatorViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var navigatorLay: View = itemView.findViewById(R.id.iv_next_stage)
}
