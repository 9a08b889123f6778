package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean
import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace node for a click on a goods recommended on the pay result page.
 */
object YNPayResult {

    fun recordRecommend(position: Int, item: AlgoGoodsRecommendBean) {
        YieldNodeBean().apply {
            nodeName = "为你推荐"
            pageName = "支付结果页"
            cType = "商品"
            cIndex = position
            goodsId = item.goodsId
            goodsName = item.name
        }.record()
    }
}
