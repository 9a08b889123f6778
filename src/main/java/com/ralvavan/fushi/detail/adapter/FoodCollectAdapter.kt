/*
 * Provides the single collect row on the detail page. The caller sets `recipeVo`, and the row
 * binds its collected state. Taps are forwarded to `listener`, which each holder registers once.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes

class FoodCollectAdapter(val context: Context,
                         val listener: () -> Unit) : DelegateAdapter.Adapter<FoodCollectVH>() {

    var recipeVo: RecipeDetailRes? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodCollectVH {
        val inflater = LayoutInflater.from(context)
        return FoodCollectVH(inflater, parent, listener)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: FoodCollectVH, position: Int) {
        // If the recipe or its collect flag is null, binding returns early and the row keeps its
        // previous state.
        holder.init(recipeVo?.isCollect ?: return)
    }

    override fun getItemCount(): Int {
        // Always one collect row.
        return 1
    }
}
