/*
 * Shows search result posts as a vertical vlayout list. Each row gets a cover, title and view and
 * like counts, and a click opens the article page and then tells the optional listener. The row
 * background is picked by position, so the rows together look like one card with rounded outer
 * corners.
 */
package com.dorrotor.niangaomama.search.result.component.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.search.SearchAllPostVO
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.niangaomama.search.result.component.AdapterType
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener

class PostAdapter(val context: Context) : DelegateAdapter.Adapter<PostVH>() {

    var postList: List<SearchAllPostVO>? = null
    var listener: PostAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostVH {
        val inflater = LayoutInflater.from(context)
        return PostVH(inflater, R.layout.search_all_adapter_post, parent)
    }

    override fun getItemCount(): Int {
        // A null list gives no rows.
        return postList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return AdapterType.POST.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: PostVH, position: Int) {
        try {
            // A failed bind is caught and printed below, so one bad item doesn't stop the list
            // from drawing.
            val vo = postList?.get(position)
            if (vo != null) {
                // The first row hides its divider but keeps its space, so no line shows above the
                // top of the card.
                holder.divider.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                holder.searchPostView.setPostCoverUrl(vo.image)
                holder.searchPostView.setPostTitle(vo.title)
                holder.searchPostView.setPostDesc(vo.accessNum, vo.likeNum)
                holder.viewPostRoot.setOnClickListener(object : FilterClickListener() {
                    override fun onFilterClick(v: View?) {
                        // A null postId navigates with 0L.
                        ARouterEx.Home.skipToArticlePage(vo.postId ?: 0L).navigation(holder.itemView.context)
                        listener?.openPostDetailPage(holder, position, vo)
                    }
                })
                // The listener runs only for non-null items, after the row's views and click are
                // set.
                listener?.onBindViewHolder(holder, position, vo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The background is set even when the item is null or binding threw. With 3 items, row 0
        // gets top corners, row 1 the center shape and row 2 bottom corners. A single item gets
        // the fully rounded shape.
        if (position == 0 && itemCount == 1) {
            holder.searchPostView.background =
                ContextCompat.getDrawable(context, R.drawable.search_shape_search_all_good_bg)
        } else if (position == 0) {
            holder.searchPostView.background =
                ContextCompat.getDrawable(context, R.drawable.search_shape_search_all_good_bg_top_radius)
        } else if (position == itemCount - 1) {
            holder.searchPostView.background =
                ContextCompat.getDrawable(context, R.drawable.search_shape_search_all_good_bg_bottom_radius)
        } else {
            holder.searchPostView.background =
                ContextCompat.getDrawable(context, R.drawable.search_shape_search_all_card_center_bg)
        }
    }
}
