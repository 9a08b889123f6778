package com.ralvavan.fushi.detail.adapter

import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo

/** Taps in the recommended goods section: one good, or the link to all of them. */
interface RecommendGoodsListener {
    fun queryRecommendGood(goodVo: QueryRecommendGoodsVo?)

    fun queryAllRecommendGoods()
}
