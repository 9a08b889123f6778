package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes of the solid food pages.
 */
object YNSolidFoodResult {

    /** The recipe list of one tag (辅食大全列表页). */
    object SolidFoodCategoryList {

        fun recordRecipeList(position: Int, recipe: SolidFoodRecipeItemVO?, tagName: String) {
            YieldNodeBean().apply {
                nodeName = "食谱列表"
                pageName = "辅食大全列表页"
                cType = "食谱"
                cIndex = position
                cId = recipe?.id
                cName = tagName
            }.record()
        }
    }
}
