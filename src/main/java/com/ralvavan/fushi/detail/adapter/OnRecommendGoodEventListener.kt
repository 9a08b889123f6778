package com.ralvavan.fushi.detail.adapter

import android.view.View
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo

/** Told of each recommended good's card as it is bound, for exposure tracking. */
interface OnRecommendGoodEventListener {
    fun onBindGoodView(viewPosition: Int, view: View, goodVo: QueryRecommendGoodsVo)
}
