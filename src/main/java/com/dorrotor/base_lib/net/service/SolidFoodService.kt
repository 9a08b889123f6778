/*
 * Declares the recipe endpoints for Retrofit: detail, tag lists, recommendations, goods, titles
 * and collecting. Every method is suspend, so Retrofit runs the request inside the calling
 * coroutine and returns the decoded BaseResponse directly. A network failure or non-2xx status is
 * thrown as an exception from the call, so callers must catch it. Only queryTagList is typed with
 * SolidFoodListResponse and so can carry ageTag.
 */
package com.dorrotor.base_lib.net.service

import com.dorrotor.base_lib.net.base.BaseListResponse
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.req.solidfood.DetailedTitleReq
import com.dorrotor.base_lib.net.req.solidfood.DetailedTitleRes
import com.dorrotor.base_lib.net.req.solidfood.OtherTagListReq
import com.dorrotor.base_lib.net.req.solidfood.QueryRecipeGoodsListReq
import com.dorrotor.base_lib.net.req.solidfood.QueryRecipeGoodsListRes
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsListReq
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.dorrotor.base_lib.net.req.solidfood.RecipeDetailReq
import com.dorrotor.base_lib.net.req.solidfood.RecipeItemReq
import com.dorrotor.base_lib.net.req.solidfood.RecipeRecommendListReq
import com.dorrotor.base_lib.net.req.solidfood.TagListReq
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.dorrotor.base_lib.net.res.solidfood.SolidDetailTagListRes
import com.dorrotor.base_lib.net.res.solidfood.TagListRes
import retrofit2.http.Body
import retrofit2.http.POST

/** Solid food (recipe) requests, called from coroutines through SolidFoodModel. */
interface SolidFoodService {

    /** A tag's page of recipes; ageTag false: the tag has recipes, none fits the baby's age. */
    class SolidFoodListResponse<T> : BaseListResponse<T>() {
        /**
         * Nullable and null by default, so it stays null unless the response sets it. Callers must
         * handle true, false and null as separate cases.
         */
        var ageTag: Boolean? = null
    }

    @POST("knowledge/recipe/detail")
    suspend fun queryRecipeById(@Body req: RecipeDetailReq): BaseResponse<RecipeDetailRes>

    @POST("knowledge/recipe/tag/list")
    suspend fun queryTagList(@Body req: TagListReq): BaseResponse<SolidFoodListResponse<TagListRes>>

    /**
     * Returns a plain BaseListResponse, so this list carries no ageTag even though its items are
     * the same TagListRes as in queryTagList.
     */
    @POST("knowledge/recipe/tag/otherList")
    suspend fun queryOtherTagList(@Body req: OtherTagListReq): BaseResponse<BaseListResponse<TagListRes>>

    @POST("knowledge/recipe/recommend/list")
    suspend fun queryRecipeRecommendList(@Body req: RecipeRecommendListReq): BaseResponse<BaseListResponse<SolidDetailTagListRes>>

    @POST("knowledge/recipe/recommend/goods")
    suspend fun queryRecommendGoodsList(@Body req: QueryRecommendGoodsListReq): BaseResponse<List<QueryRecommendGoodsVo>>

    @POST("knowledge/recipe/detail/title")
    suspend fun queryDetailedTitle(@Body req: DetailedTitleReq): BaseResponse<DetailedTitleRes>

    /**
     * addItem and deleteItem take the same RecipeItemReq and differ only in path. The same request
     * object can collect a recipe or remove it.
     */
    @POST("knowledge/recipe/collect/add")
    suspend fun addItem(@Body req: RecipeItemReq): BaseResponse<Boolean>

    @POST("knowledge/recipe/collect/delete")
    suspend fun deleteItem(@Body req: RecipeItemReq): BaseResponse<Boolean>

    @POST("knowledge/recipe/goods/list")
    suspend fun queryRecipeGoodsList(@Body req: QueryRecipeGoodsListReq): BaseResponse<QueryRecipeGoodsListRes>
}
