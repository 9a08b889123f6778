/*
 * Turns each bound card of the recipe detail page into one exposure record. The public methods
 * pick the name, id, component label and link for their kind of card, and expose fills the bean
 * that ExposureTracker watches on the card's view. The page name joins the fragment's page name
 * and the recipe title. An item added to the cart is sent separately, as one JSON event through
 * Tracker.
 */
package com.ralvavan.fushi.detail

import android.view.View
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean
import com.dorrotor.base_lib.net.goods.GoodsDetailBean
import com.dorrotor.base_lib.net.goods.GoodsSkuBean
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.dorrotor.base_lib.tracker.Tracker
import com.ralvavan.fushi.widget.RecipeGoodsListVO
import org.json.JSONObject

/**
 * Exposure and tracking of the recipe detail page's cards: recommended goods and recipes, the
 * goods row, the goods dialog, and goods added to the cart. Positions are reported from 1.
 */
object FuShiDetailTracker {

    /**
     * Without a recipe or a title, the name ends at the underscore.
     */
    private fun pageName(recipe: RecipeDetailRes?) = FuShiDetailFragment.PAGE_NAME + "_" + (recipe?.title ?: "")

    /**
     * Missing names and recipe ids become empty strings rather than null.
     */
    private fun expose(view: View, recipe: RecipeDetailRes?, name: String?, id: String, component: String, position: Int, url: String, goods: Boolean) {
        ExposureTracker.newInstance().initExposureNativeView(view, 0, NativeConvertExBean().apply {
            pageId = recipe?.id?.toString() ?: ""
            pageName = pageName(recipe)
            goodsName = name ?: ""
            goodsId = id
            component_name = component
            // Adapter positions count from 0, reports count from 1: the first card is reported as
            // position 1.
            this.position = position + 1
            buildUrl = url
            isGoods = goods
        })
    }

    /**
     * A missing goods id or activity id is passed as 0.
     */
    private fun goodsUrl(goodsId: Long?, activityId: Long?) = AppUrlAddress.getMallGoodsUrl(goodsId ?: 0L, activityId ?: 0L)

    fun onBindRecommendGoodsView(recipe: RecipeDetailRes?, position: Int, view: View, goods: QueryRecommendGoodsVo) =
        expose(view, recipe, goods.name, goods.id?.toString() ?: "", "好物推荐", position, goodsUrl(goods.id, goods.activityId), true)

    fun onBindRecipeItemView(recipe: RecipeDetailRes?, view: View, item: SolidFoodRecipeItemVO, position: Int) =
        expose(view, recipe, item.title, item.id?.toString() ?: "", "精选食谱", position,
            AppUrlAddress.getMicroFuShiDetailUrl(item.id ?: 0L), false)

    /**
     * Tags have no link, so their url is empty.
     */
    fun onBindRecipeItemTagView(recipe: RecipeDetailRes?, view: View, tag: SolidFoodRecipeItemVO.TagVO, position: Int) =
        expose(view, recipe, tag.tagName, tag.tagId?.toString() ?: "", "精选食谱_标签", position, "", false)

    fun initFoodChooseExposureNativeView(view: View, goods: RecipeGoodsVO, position: Int, data: RecipeGoodsListVO?) =
        expose(view, data?.recipeVO, goods.goodsName, goods.goodsId?.toString() ?: "", "食材选购", position,
            goodsUrl(goods.goodsId, goods.activityId), true)

    /**
     * A null goods item records nothing. goodType 1 is labelled as main ingredients, and any other
     * value, null included, as tools.
     */
    fun initGoodsDialogExposureNativeView(view: View, goodType: Int?, goods: RecipeGoodsVO?, position: Int, data: RecipeGoodsListVO?) {
        goods ?: return
        expose(view, data?.recipeVO, goods.goodsName, goods.goodsId?.toString() ?: "",
            if (goodType == 1) "辅食清单弹窗_主料" else "辅食清单弹窗_工具", position, goodsUrl(goods.goodsId, goods.activityId), true)
    }

    /**
     * JSONObject.put with a null value removes the key, so a null source unit or refer page name
     * is left out of the event.
     */
    fun onFuShiDetailAddCarSuccess(sourceUnit: String?, referPageName: String?, recipeId: Long, goods: GoodsDetailBean, sku: GoodsSkuBean, count: Int) {
        Tracker.MicroPage.addToShoppingCart(JSONObject()
            .put("page_name", FuShiDetailFragment.PAGE_NAME)
            .put("source_unit", sourceUnit)
            .put("refer_page_name", referPageName)
            .put("recipe_id", recipeId)
            .put("commodity_id", goods.id)
            .put("commodity_name", goods.name)
            .put("sku_id", sku.id)
            .put("price", sku.appPrice)
            .put("count", count))
    }
}
