/*
 * Holder that inflates the post row layout without attaching it to the parent. It looks up the
 * divider, the clickable root and the SearchPostView once, so PostAdapter can fill them on each
 * bind.
 */
package com.dorrotor.niangaomama.search.result.component.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.search.widget.SearchPostView
import com.ralvavan.nicobox.R

class PostVH(layoutInflater: LayoutInflater, layoutId: Int, parent: ViewGroup) : RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {

    val divider: View = itemView.findViewById(R.id.divider)
    val viewPostRoot: View = itemView.findViewById(R.id.view_post_root)
    val searchPostView: SearchPostView = itemView.findViewById(R.id.search_post_view)
}
