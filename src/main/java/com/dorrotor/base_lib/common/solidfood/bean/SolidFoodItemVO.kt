/*
 * Pairs an optional placeholder with an optional recipe item for one list entry.
 */
package com.dorrotor.base_lib.common.solidfood.bean

data class SolidFoodItemVO(
    val placeHolderVO: SolidFoodPlaceHolderVO?, // 占位
    val tagContentVO: SolidFoodRecipeItemVO?, // 标签
)
