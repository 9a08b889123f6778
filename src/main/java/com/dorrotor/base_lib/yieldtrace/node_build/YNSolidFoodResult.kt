package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodPlaceHolderVO
import com.dorrotor.base_lib.net.res.solidfood.CookBookBean
import com.dorrotor.base_lib.net.res.solidfood.FoodKnow
import com.dorrotor.base_lib.net.res.solidfood.FoodMenuDetail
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

    /** The solid food home (辅食大全主页). */
    object SolidFoodIndex {
        private fun record(node: String, type: String, index: Int, id: Long?, name: String?) {
            YieldNodeBean().apply {
                nodeName = node
                pageName = "辅食大全主页"
                cType = type
                cIndex = index
                cId = id
                cName = name
            }.record()
        }

        fun recordShopCart() = record("购物车", "购物车", 0, null, "购物车")

        fun recordBannerNode(locationTag: String?) = record("banner", "banner", 0, null, locationTag)

        fun recordRecipeIndexMenu(position: Int, tag: FoodMenuDetail.TagBean) =
            record("餐单", "食谱", position, tag.id, tag.title)

        fun recordRecipeIndexCookBook(position: Int, book: CookBookBean?) =
            record("食谱分类", "标签", position, book?.id, book?.tagName)

        fun recordRecipeIndexFoodKnow(position: Int, know: FoodKnow?) =
            record("辅食小知识", "知识", position, null, know?.title)

        fun recordRecipeIndexFeedFlow(position: Int, recipe: SolidFoodRecipeItemVO?) =
            record("底部辅食食谱", "食谱", position, recipe?.id, recipe?.title)

        fun recordRecipeIndexFeedPlaceHolder(position: Int, item: SolidFoodPlaceHolderVO?) =
            record("底部辅食食谱", "占位", position, item?.id, item?.name)
    }
}
