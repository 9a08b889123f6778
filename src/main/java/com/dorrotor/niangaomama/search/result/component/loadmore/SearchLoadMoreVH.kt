/*
 * Holder that inflates the given layout without attaching it to the parent, then looks up the
 * clickable root and description text once for the adapter's binds.
 */
package com.dorrotor.niangaomama.search.result.component.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SearchLoadMoreVH(layoutInflater: LayoutInflater, layoutId: Int, parent: ViewGroup) : RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {
    val viewLoadMoreRoot: View = itemView.findViewById(R.id.view_loadmore_root)
    val loadMoreDesc: TextView = itemView.findViewById(R.id.load_more_desc)
}
