/*
 * Supplies a linear vlayout section with at most one row, in which RecommendRecipeVH is given the
 * title and the full recipe list plus the recipe event listener. A null or empty list removes the
 * section.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.common.solidfood.RecipePostVH
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO

class RecommendRecipeAdapter(
    val context: Context,
    private val recipePostEventListener: RecipePostVH.OnEventListener,
) : DelegateAdapter.Adapter<RecommendRecipeVH>() {
    var data: List<SolidFoodItemVO>? = null
    /**
     * Read again on every bind, so a replaced title shows from the next bind onward.
     */
    var title: String = "精选食谱"
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendRecipeVH {
        return RecommendRecipeVH(LayoutInflater.from(context), parent, recipePostEventListener)
    }

    override fun onBindViewHolder(holder: RecommendRecipeVH, position: Int) {
        holder.init(title, data)
    }

    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0 else 1
    }
}
