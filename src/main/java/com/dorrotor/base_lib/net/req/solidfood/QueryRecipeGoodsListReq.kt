package com.dorrotor.base_lib.net.req.solidfood

/** The goods of one recipe's ingredients. */
data class QueryRecipeGoodsListReq(val recipeId: Long?)

/** The goods of one recipe's ingredients, as the request answers them. */
data class QueryRecipeGoodsListRes(val goodsVos: List<RecipeGoodsVO>?)
