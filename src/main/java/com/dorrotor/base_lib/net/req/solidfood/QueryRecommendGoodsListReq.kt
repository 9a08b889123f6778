package com.dorrotor.base_lib.net.req.solidfood

/** Goods recommended for one recipe. */
data class QueryRecommendGoodsListReq(val recipeId: Long?)
