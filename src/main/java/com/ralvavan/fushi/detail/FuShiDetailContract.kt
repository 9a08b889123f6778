/*
 * Defines the recipe detail page's split. The presenter loads a recipe by id and collects or
 * uncollects it. It answers through the view's callbacks: the detail, its title, the recommended
 * recipes and goods, or a failure code and message.
 */
package com.ralvavan.fushi.detail

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.dorrotor.base_lib.net.req.solidfood.DetailedTitleRes
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes

/** The recipe detail page: what the presenter loads and what it hands back to the view. */
interface FuShiDetailContract {
    interface View {
        fun initSuccess(data: RecipeDetailRes?)

        fun initFail(code: Int?, message: String?)

        fun initSuccessDetailedTitle(data: DetailedTitleRes?)

        fun initRecommendRecipeList(data: List<SolidFoodItemVO>?)

        fun initRecommendGoodsList(data: List<QueryRecommendGoodsVo>?)

        /**
         * Gives the new collected state after a collect or uncollect call succeeds.
         */
        fun successCollectOrDissRecipe(isCollected: Boolean)
    }

    interface Presenter {
        fun init(recipeId: Long?)

        fun collectOrDisRecipeItem(serverId: Long?, toCollect: Boolean)

        fun onViewDestroy()
    }
}
