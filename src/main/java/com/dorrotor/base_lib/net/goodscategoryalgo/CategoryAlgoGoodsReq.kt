package com.dorrotor.base_lib.net.goodscategoryalgo

/**
 *
 * @Description :  算法品类页商品列表请求体
 */
data class CategoryAlgoGoodsReq(
    var categoryIdList: List<CategoryId>?,
    var listLength: Int,
    var leftLabel: String? = null,
    var rightLabel: String? = null,
    var openRecFlag: Int = 0
)
