/*
 * A recipe category cell for a PabulumItemBean. updateData fills it, and a click opens the bean's
 * tag list page and logs the click.
 */
package com.ralvavan.fushi.kind.adapter.item.viewholder

import android.view.View
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.fushi.home.food.bottom.data.PabulumItemBean
import com.ralvavan.fushi.home.food.viewholder.FoodItemCellCommonHolder

class FoodPabulumItemHolder(itemView: View) : FoodItemCellCommonHolder(itemView) {
    private var itemBean: PabulumItemBean? = null

    override fun onCellClick() {
        itemBean?.let {
            ARouterEx.FuShi.skipToTagListPage(it.id,it.name?:"").navigation(itemView.context)
            // The element name ends with the bean's name, or with nothing when the name is null.
            Tracker.App.appElementClick(
                    CommonAppElementClickBean.Builder()
                            .pageName("食谱分类页").pageTitle("食谱分类页")
                            .elementName("营养功能_"+ (it.name?:""))
            )
        }
    }

    fun updateData(data: PabulumItemBean) {
        itemBean = data
        // Missing fields fall back to resource id 0 and an empty name before they reach
        // updateView.
        updateView(data.resId?:0, data.name?:"", data.iconUrl)
    }
}
