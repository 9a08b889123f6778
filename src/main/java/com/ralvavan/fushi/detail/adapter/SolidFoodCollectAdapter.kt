/*
 * Supplies a vlayout DelegateAdapter with a one-row section, laid out by a LinearLayoutHelper,
 * that shows the recipe's collect state. The listener is handed to each SolidFoodCollectVH it
 * creates.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes

/**
 *
 * 包含收藏布局的adapter
 */
class SolidFoodCollectAdapter(val context: Context,val listener:()->Unit)
    : DelegateAdapter.Adapter<SolidFoodCollectVH>() {
    var viewData: RecipeDetailRes? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolidFoodCollectVH {
        return SolidFoodCollectVH(LayoutInflater.from(context), parent,listener)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: SolidFoodCollectVH, position: Int) {
        // While viewData is null, init is skipped and the holder keeps its previous state.
        viewData?.let { holder.init(it.isCollect) }
    }

    override fun getItemCount(): Int {
        // Always one row, even before viewData is set.
        return 1
    }

}
