/*
 * Supplies an optional single load-more row to a vlayout list. The row exists only while
 * isNeedMore is true. On bind, isCenter decides whether its container shows, and tapping it asks
 * LoadMoreHandler to load through the view model before the optional listener is told.
 */
package com.dorrotor.niangaomama.search.result.component.good

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.search.SearchAllResponse
import com.dorrotor.niangaomama.search.result.component.AdapterType
import com.dorrotor.niangaomama.search.result.component.loadmore.LoadMoreHandler
import com.dorrotor.niangaomama.search.result.viewmodel.AllSearchResultViewModel
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

open class GoodLoadMoreAdapter(val context: Context, val viewModel: AllSearchResultViewModel,
                               val loadMoreHandler: LoadMoreHandler) : DelegateAdapter.Adapter<LoadMoreStyle2VH>() {

    // 商品数据
    var goodsData: SearchAllResponse? = null

    /**是否显示加载更多**/
    var isNeedMore = false

    /**
     * Optional callbacks for each bind and each tap; when null, both calls are skipped.
     */
    var adapterListener: LoadMoreAdapterListener? = null
    /**
     * Read on every bind, so a change shows only after the row is rebound.
     */
    var isCenter = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreStyle2VH {
        val layoutInflater = LayoutInflater.from(context)
        val viewHolder = LoadMoreStyle2VH(layoutInflater, R.layout.search_all_adapter_good_loadmore, parent)
        return viewHolder
    }

    override fun onBindViewHolder(holder: LoadMoreStyle2VH, position: Int) {
        // Any exception during binding is printed and swallowed, so a failure leaves the row
        // partly bound instead of crashing the list.
        try {
            //是否显示样式
            holder.llStyle2.visibility = if (isCenter) View.VISIBLE else View.GONE

            // 加载更多
            holder.llStyle2.setOnClickListener(object : FilterClickListener() {
                override fun onFilterClick(v: View) {
                    // 展示更多
                    loadMoreHandler.loadMoreData(viewModel)

                    adapterListener?.onOpenLoadMorePage(holder, position)
                }
            })

            adapterListener?.onBindViewHolder(holder, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemViewType(position: Int): Int {
        return AdapterType.GOOD_LOADMORE.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Returning 0 removes the row entirely. The list changes only after the adapter is notified of
     * a change to isNeedMore.
     */
    override fun getItemCount(): Int = if (isNeedMore) 1 else 0

}
