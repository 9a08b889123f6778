/*
 * Wraps a row and caches its navigator_lay view, found once at construction and non-null from then
 * on.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SeriesLevel2CourseListNavigatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var navigatorLay: View = itemView.findViewById<View>(R.id.navigator_lay)
}
