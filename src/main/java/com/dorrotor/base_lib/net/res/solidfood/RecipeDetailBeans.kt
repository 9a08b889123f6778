package com.dorrotor.base_lib.net.res.solidfood

import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO

/** A tag of a recipe: its age tags, and tags of category 6 (charity) and 7 (official). */
data class Tag(val id: Long?, val tagName: String?, val tagCategoryId: Long?)

/** One ingredient of a recipe: type 1 is a food, 2 a tool; goodsVos are the goods that sell it. */
data class IngredientVO(val type: Int?, val name: String?, val amount: String?, val goodsVos: List<RecipeGoodsVO>?)

/** One cooking step: its section name, text, tips and pictures. */
data class Steps(val sequenceName: String?, val content: String?, val tips: String?, val images: List<String>?)
