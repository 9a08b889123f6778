/*
 * Feeds a vlayout DelegateAdapter section with one row per ingredient type of a recipe, laid out
 * linearly. Each row is a FoodManifestVH that gets the type value and the whole recipe and builds
 * its own list from them.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes

class FoodManifestAdapter(val context: Context) : DelegateAdapter.Adapter<FoodManifestVH>() {

    var recipeVo: RecipeDetailRes? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodManifestVH {

        return FoodManifestVH(LayoutInflater.from(context), parent);
    }

    override fun getItemCount(): Int {
        // There are zero rows until recipeVo is set, so the adapter has to be notified after it is
        // assigned.
        return recipeVo?.getIngredientTypes()?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: FoodManifestVH, position: Int) {
        try {
            val intValue = recipeVo?.getIngredientTypes()?.toList()?.get(position)
            intValue?.let {
                // `it` can only be non-null when recipeVo was non-null, so the !! holds. Errors
                // from reading the type at this position are printed and the row is left unbound.
                holder.init(it, recipeVo!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
