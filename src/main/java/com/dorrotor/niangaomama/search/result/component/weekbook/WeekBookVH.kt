/*
 * Holds one course card and finds its root frame and SearchWeekBookView once, so every bind reuses
 * them.
 */
package com.dorrotor.niangaomama.search.result.component.weekbook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.exposure.view.ExFrameLayout
import com.dorrotor.niangaomama.search.widget.SearchWeekBookView
import com.ralvavan.nicobox.R

class WeekBookVH(layoutInflater: LayoutInflater, layoutId: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {

    val viewWeekBookRoot: ExFrameLayout = itemView.findViewById(R.id.view_weekbook_root)

    /**
     * Both lookups are assigned to non-null types, so a layout missing either id fails when the
     * holder is created.
     */
    val searchWeekBookView: SearchWeekBookView = itemView.findViewById(R.id.search_week_book_view)

}
