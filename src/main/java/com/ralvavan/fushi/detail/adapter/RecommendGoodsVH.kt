/*
 * Holds the recommended goods section. The layout, its three-column grid and the "all" link's tap
 * are set up once, when the holder is created. init only swaps the title and the goods list. Taps
 * on a single good go through the listener given to the item adapter.
 */
package com.ralvavan.fushi.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.ralvavan.fushi.databinding.FushiAdapterFushiDetailGoodBinding

/** The recommended goods section: its title, a grid of up to six goods and the "all" link. */
class RecommendGoodsVH(
    inflater: LayoutInflater,
    parent: ViewGroup,
    listener: RecommendGoodsListener,
    eventListener: OnRecommendGoodEventListener,
    val bind: FushiAdapterFushiDetailGoodBinding = FushiAdapterFushiDetailGoodBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(bind.root) {

    private val adapter = GoodsItemAdapter(parent.context, listener, eventListener)

    init {
        bind.recyclerView.layoutManager = GridLayoutManager(parent.context, 3)
        // Nested scrolling is off, so the grid does not take scroll gestures from the outer list.
        bind.recyclerView.isNestedScrollingEnabled = false
        bind.recyclerView.adapter = adapter
        RxHelper.clickViews({ listener.queryAllRecommendGoods() }, bind.llRecommendGoodsAll)
    }

    fun init(title: String, data: List<QueryRecommendGoodsVo>?) {
        bind.tvRecommendGoodsTitle.text = title
        // The caller's list is handed over as is, and the full refresh redraws every cell.
        adapter.data = data
        adapter.notifyDataSetChanged()
    }
}
