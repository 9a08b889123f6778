/*
 * Records yield trace nodes for taps on the solid food pages. The home and detail objects each fix
 * their page name and pass node name, content type, position, id and display name to one shared
 * builder, which records the node straight away. Taps with no list position pass 0 as the index,
 * and a null bean leaves its id and name null.
 */
package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodPlaceHolderVO
import com.dorrotor.base_lib.net.res.solidfood.CookBookBean
import com.dorrotor.base_lib.net.res.solidfood.FoodKnow
import com.dorrotor.base_lib.net.res.solidfood.FoodMenuDetail
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes of the solid food pages.
 */
object YNSolidFoodResult {

    /**
     * The nested objects reach this builder from their own five-argument record functions, since
     * this is the only record that takes six parameters.
     */
    private fun record(page: String, node: String, type: String, index: Int, id: Long?, name: String?) {
        YieldNodeBean().apply {
            nodeName = node
            pageName = page
            cType = type
            cIndex = index
            cId = id
            cName = name
        }.record()
    }

    /** The recipe list of one tag (辅食大全列表页). */
    object SolidFoodCategoryList {

        /**
         * Builds its node directly: the id is the recipe's, but the display name is the tag being
         * listed rather than the recipe's title.
         */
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
        /**
         * Fixes the page name to the home page. For example, recordBannerNode("top") records node
         * and type "banner" at index 0, with no id and "top" as the name.
         */
        private fun record(node: String, type: String, index: Int, id: Long?, name: String?) =
            record("辅食大全主页", node, type, index, id, name)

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

    /** A recipe's detail page (辅食大全详情页): the goods and recipes reached from it. */
    object SolidFoodDetail {
        /**
         * Fixes the page name to the detail page. Some entries below name the goods tapped, others
         * the recipe being viewed.
         */
        private fun record(node: String, type: String, index: Int, id: Long?, name: String?) =
            record("辅食大全详情页", node, type, index, id, name)

        fun recordRecipeDetailRecommendGood(recipe: RecipeDetailRes?, goods: QueryRecommendGoodsVo?) =
            record("好物推荐", "商品", 0, goods?.id, goods?.name)

        fun recordRecipeDetailRecommendGoodAll(recipe: RecipeDetailRes?) =
            record("好物推荐", "查看全部", 0, recipe?.id, recipe?.title)

        fun recordRecipeDetailRecommendList(position: Int, item: SolidFoodRecipeItemVO?) =
            record("精选食谱", "食谱", position, item?.id, item?.title)

        fun recordRecipeDetailShopDialog(recipe: RecipeDetailRes?) =
            record("购物车", "购物车", 0, recipe?.id, recipe?.title)

        fun recordRecipeDetailFoodChoose(recipe: RecipeDetailRes?, goods: RecipeGoodsVO?) =
            record("食材选购", "商品", 0, goods?.goodsId, goods?.goodsName)

        /**
         * The flag picks the node name: true gives the main ingredient list, false the tools list.
         * The recipe supplies the id and title.
         */
        fun recordRecipeDetailMainIngredient(isMainIngredient: Boolean, recipe: RecipeDetailRes?) =
            record(if (isMainIngredient) "食材清单_主料" else "食材清单_工具", "商品", 0, recipe?.id, recipe?.title)

        fun recordRecipeDetailShopDialogIngredient(recipe: RecipeDetailRes?, goods: RecipeGoodsVO?) =
            record("辅食清单弹窗", "商品", 0, goods?.goodsId, goods?.goodsName)
    }
}
