/*
 * Shows the header row of a search results section, with an optional load-more link. titleData
 * decides whether the row exists. loadMoreData fills the link text and controls the arrow's
 * visibility. Taps on the text or the arrow go to loadMoreHandler.
 */
package com.dorrotor.niangaomama.search.result.component.title

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.niangaomama.search.databinding.SearchAllAdapterTitleBinding
import com.dorrotor.niangaomama.search.result.component.AdapterType
import com.dorrotor.niangaomama.search.result.component.loadmore.FootHandler

/**
 * 搜索 Title
 *
 */
class SearchTitleAdapter(val context: Context) :
    DelegateAdapter.Adapter<SearchTitleVH>() {

    /**
     * 搜索标题数据
     */
    var titleData: String? = null

    /**
     * 加载更多文本数据
     */
    var loadMoreData: Spannable? = null

    /**
     * 加载更多业务逻辑处理器
     */
    var loadMoreHandler: FootHandler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTitleVH {
        val binding = SearchAllAdapterTitleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SearchTitleVH(binding)
    }

    override fun getItemCount(): Int {
        // There is at most one row: zero while titleData is null, and one otherwise, whatever the
        // text.
        return if (null == titleData) 0 else 1
    }


    override fun getItemViewType(position: Int): Int {
        // Every position reports the TITLE type from AdapterType.
        return AdapterType.TITLE.getType()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: SearchTitleVH, position: Int) {

        try {

            holder.binding.title.text = titleData
            holder.binding.tvLoadAll.text = loadMoreData

            // With no load-more text, the arrow is hidden and the text view shows nothing.
            if (null == loadMoreData) {
                holder.binding.ivRightArrow.visibility = View.GONE
            } else {
                holder.binding.ivRightArrow.visibility = View.VISIBLE
            }

            // The text and the arrow share one click action, and it always passes the text view to
            // the handler. If the handler is null, taps do nothing.
            RxHelper.clickViews(
                {
                    loadMoreHandler?.clickLoadMore(holder.binding.tvLoadAll)
                },
                holder.binding.tvLoadAll,
                holder.binding.ivRightArrow
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
