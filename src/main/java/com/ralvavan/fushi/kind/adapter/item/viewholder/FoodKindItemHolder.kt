/*
 * A recipe category cell for a KindItemBean. updateData records the bean and draws its icon and
 * name, and onCellClick uses that bean to open its tag list page and log an element click.
 */
package com.ralvavan.fushi.kind.adapter.item.viewholder

import android.view.View
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.fushi.home.food.bottom.data.KindItemBean
import com.ralvavan.fushi.home.food.viewholder.FoodItemCellCommonHolder

class FoodKindItemHolder(itemView: View) : FoodItemCellCommonHolder(itemView) {
    private var itemBean: KindItemBean? = null

    fun updateData(data: KindItemBean) {
        itemBean = data
        updateView(data.resId?:0, data.name?:"", data.iconUrl)
    }

    override fun onCellClick() {
        // Clicks before the first updateData are ignored, because itemBean is still null.
        itemBean?.let {
            ARouterEx.FuShi.skipToTagListPage(it.id, it.name?:"").navigation(itemView.context)
            Tracker.App.appElementClick(
                CommonAppElementClickBean.Builder()
                        .pageName("食谱分类页").pageTitle("食谱分类页")
                        .elementName("常见食材_"+it.name)
            )
        }
    }
}
