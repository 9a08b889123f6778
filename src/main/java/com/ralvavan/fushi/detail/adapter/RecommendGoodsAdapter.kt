/*
 * Supplies one vlayout section in a linear layout that holds at most a single row.
 * RecommendGoodsVH receives the title and the whole goods list together, along with both
 * listeners, whenever data has entries.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo

/**
 * 添加推荐商品列表适配器
 */
class RecommendGoodsAdapter(
    val context: Context,
    val listener: RecommendGoodsListener,
    private val eventListener: OnRecommendGoodEventListener,
) : DelegateAdapter.Adapter<RecommendGoodsVH>() {
    var data: List<QueryRecommendGoodsVo>? = null
    var title: String = ""
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendGoodsVH {
        return RecommendGoodsVH(LayoutInflater.from(context), parent, listener, eventListener)
    }

    override fun onBindViewHolder(holder: RecommendGoodsVH, position: Int) {
        holder.init(title, data)
    }

    override fun getItemCount(): Int {
        // There is one row for the whole list, not one per goods, so position is always 0 and
        // binding ignores it.
        return if (data.isNullOrEmpty()) 0 else 1
    }
}
