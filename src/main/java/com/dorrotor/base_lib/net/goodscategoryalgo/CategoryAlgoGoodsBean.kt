package com.dorrotor.base_lib.net.goodscategoryalgo

/**
 * @Description :  算法品类页商品列表返回bean
 */

data class CategoryAlgoGoodsBean(var goodsList: List<Goods> = emptyList(), var algorithmId: String? = null)
