/*
 * Binds one ingredient-type row of the recipe detail. A type of 1 shows the main-ingredient title
 * and list, and any other value shows the tool list with 24dp of top padding. init stores the
 * recipe and type in fields that the inner list's bind callback reads later, when it reports
 * exposure for each item, so init has to run before the inner list binds. If it has not, the
 * property access throws inside the callback's try and that item is not reported. Clicking an item
 * opens the mall page of its first linked goods and records a click and a tracking event.
 */
package com.ralvavan.fushi.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean
import com.dorrotor.base_lib.net.res.solidfood.IngredientVO
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult
import com.ralvavan.fushi.detail.widiget.IngredientListView
import com.ralvavan.fushi.detail.widiget.ManifestTitleView
import com.ralvavan.nicobox.R
import kotlin.properties.Delegates

class FoodManifestVH(inflater: LayoutInflater, viewParent: ViewGroup) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.fushi_adapter_fushi_detail_food_manifest,
        viewParent,
        false
    )
) {

    //主料标题
    private val tvManifestTitle: TextView = itemView.findViewById(R.id.tv_manifest_title)

    //食材清单列表
    private val ingredientListView: IngredientListView =
        itemView.findViewById<IngredientListView>(R.id.ingredientListView).also { listView ->
            listView.eventListener = object : IngredientListView.EventListener {
                // Runs for each inner list item. It registers the item view for exposure with a
                // goods id and goods URL taken from the first entry of goodsVos, or with empty
                // strings when the ingredient has no goods.
                override fun onBindView(viewPosition: Int, view: View, itemData: IngredientVO?) {
                    try {
                        val goodsVos = itemData?.goodsVos
                        val isGoodsVosExist = goodsVos?.isNotEmpty() ?: false

                        //关联商品id
                        val foodId = if (isGoodsVosExist) goodsVos?.get(0)?.goodsId.toString() else ""

                        //商品详情页链接
                        val buildUrl =
                            if (isGoodsVosExist) AppUrlAddress.getAppHostUrl() + "goods/" + foodId + "?source_from=" + "辅食清单" else ""
                        ExposureTracker.newInstance().initExposureNativeView(
                            view,
                            0,
                            NativeConvertExBean().apply {
                                pageId = recipeDetailRes.id?.toString() ?: ""
                                pageName = "辅食大全详情页" + "_" + recipeDetailRes.title
                                goodsName = itemData?.name ?: ""
                                this.goodsId = foodId
                                // Reads the type stored by init, so the component name follows the
                                // row's current binding.
                                component_name =
                                    if (ingredientType == 1) "食材清单_主料" else "食材清单_工具"
                                // Inner positions are zero-based, so viewPosition 2 is reported as
                                // 3.
                                position = viewPosition + 1//从1开始
                                this.buildUrl = buildUrl
                                this.isGoods = true
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    //主料 / 工具
    private val ingredientTypeTitle: ManifestTitleView =
        itemView.findViewById(R.id.view_ingredientTitle)

    /**
     * Both fields are set by init and read by the exposure callback, which can run for any item in
     * this holder's list. Reading either one before init throws.
     */
    lateinit var recipeDetailRes: RecipeDetailRes
    var ingredientType: Int by Delegates.notNull()

    fun init(type: Int, recipeDetailRes: RecipeDetailRes) {

        this.recipeDetailRes = recipeDetailRes
        ingredientType = type

        //是否是主料
        val isMainIngredient = type == 1

        val ingredientList =
            if (isMainIngredient) recipeDetailRes.foodIngredients else recipeDetailRes.toolIngredients

        tvManifestTitle.visibility = if (isMainIngredient) View.VISIBLE else View.GONE
        ingredientTypeTitle.tvTypeName.text = if (isMainIngredient) "主料" else "所需工具"

        // The click lambda captures the same list that is handed to the view, so a clicked
        // position indexes the list that was displayed.
        ingredientListView.init(
            ingredientList,
            isMainIngredient
        ) { position, view ->
            try {
                //点击列表项商品 跳转商城商品详情页
                val goodsVO = ingredientList?.get(position)?.goodsVos?.get(0)
                if (goodsVO != null) {
                    ARouterEx.Mall
                        .skipToMallPageById(
                            goodsVO.goodsId?.toLong() ?: -1,
                            goodsVO.activityId?.toLong() ?: -1,
                            "辅食大全详情页",
                            "辅食清单",
                            recipeDetailRes.id?.toLong() ?: 0L
                        )
                        .navigation(itemView.context)
                    ExposureTracker.newInstance().exViewClick(view)

                    //埋点
                    YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailMainIngredient(
                        isMainIngredient,
                        recipeDetailRes
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only the tool row gets the 24dp gap above it. The padding is set on every bind because
        // the holder is reused across both types.
        itemView.setPadding(0, if (isMainIngredient) 0 else ScreenUtils.dp2px(24), 0, 0)
    }
}
