/*
 * Adapts a list of QueryRecommendGoodsVo into item rows built by GoodsItemVH, capped at six. Each
 * bind fills the holder and then reports the position, item view and goods to eventListener;
 * listener is handed to every holder for its click.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo

class GoodsItemAdapter(
    val context: Context,
    val listener: RecommendGoodsListener,
    private val eventListener: OnRecommendGoodEventListener,
) :
    RecyclerView.Adapter<GoodsItemVH>() {

    var data: List<QueryRecommendGoodsVo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItemVH {
        return GoodsItemVH(LayoutInflater.from(context), parent, listener)
    }

    // Shows at most 6 goods
    override fun getItemCount(): Int {
        // Nine goods give 6, four give 4, and null or empty gives 0, so every bound position stays
        // inside data.
        return if (data.isNullOrEmpty()) 0 else if ((data ?: emptyList()).size < 6) (data
            ?: emptyList()).size else 6
    }

    override fun onBindViewHolder(holder: GoodsItemVH, position: Int) {
        data?.let {
            holder.init(it[position])
            eventListener.onBindGoodView(position, holder.itemView, it[position])
        }
    }

}
