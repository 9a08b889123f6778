/*
 * Exposes the solid-food recipe, tag and goods endpoints of SolidFoodService as suspend calls.
 * Each of the nine methods looks up the service through ServiceFactory.getServiceFactory() on
 * every call. It invokes one endpoint with the request it was given and hands that call to
 * handleResult, which yields an HttpResponse typed with that endpoint's payload. No state is kept
 * between calls, so they can be made in any order, but they must run inside a coroutine.
 */
package com.dorrotor.base_lib.model

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseListResponse
import com.dorrotor.base_lib.net.helper.HttpResponse
import com.dorrotor.base_lib.net.helper.handleResult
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
import com.dorrotor.base_lib.net.service.SolidFoodService

/**
 * Singleton that holds no mutable fields; its only stored value is the constant TAG.
 */
object SolidFoodModel {

    const val TAG = "com.dorrotor.base_lib.model.SolidFoodModel"

    /**
     * The service lookup sits inside the block passed to handleResult, so it happens only when
     * handleResult runs that block.
     */
    suspend fun queryRecipeById(req: RecipeDetailReq): HttpResponse<RecipeDetailRes> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryRecipeById(req)
        }
    }

    /**
     * Unlike queryOtherTagList, the payload uses the service's own SolidFoodListResponse wrapper
     * rather than BaseListResponse, so callers unpack the two results differently.
     */
    suspend fun queryTagList(req: TagListReq): HttpResponse<SolidFoodService.SolidFoodListResponse<TagListRes>> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryTagList(req)
        }
    }

    suspend fun queryOtherTagList(req: OtherTagListReq): HttpResponse<BaseListResponse<TagListRes>> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryOtherTagList(req)
        }
    }

    suspend fun queryRecipeRecommendList(req: RecipeRecommendListReq): HttpResponse<BaseListResponse<SolidDetailTagListRes>> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryRecipeRecommendList(req)
        }
    }

    /**
     * The payload is a bare List of QueryRecommendGoodsVo, not wrapped in BaseListResponse like
     * the other list queries.
     */
    suspend fun queryRecommendGoodsList(req: QueryRecommendGoodsListReq): HttpResponse<List<QueryRecommendGoodsVo>> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryRecommendGoodsList(req)
        }
    }

    suspend fun queryDetailedTitle(req: DetailedTitleReq): HttpResponse<DetailedTitleRes> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryDetailedTitle(req)
        }
    }

    /**
     * Maps to the service's addItem endpoint and reports the outcome as a Boolean payload.
     */
    suspend fun addRecipeItem(req: RecipeItemReq): HttpResponse<Boolean> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.addItem(req)
        }
    }

    /**
     * Maps to the service's deleteItem endpoint and takes the same RecipeItemReq type as
     * addRecipeItem.
     */
    suspend fun deleteRecipeItem(req: RecipeItemReq): HttpResponse<Boolean> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.deleteItem(req)
        }
    }

    suspend fun queryRecipeGoodsList(req: QueryRecipeGoodsListReq): HttpResponse<QueryRecipeGoodsListRes> {
        return handleResult {
            ServiceFactory.getServiceFactory().solidFoodService.queryRecipeGoodsList(req)
        }
    }
}
