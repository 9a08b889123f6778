/*
 * Holds the recommended recipes section. The layout and a two-column grid of the shared recipe
 * cards are built once, when the holder is created. init only sets the title and the recipes. Bind
 * events from the cards go to the given event listener.
 */
package com.ralvavan.fushi.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter
import com.dorrotor.base_lib.common.solidfood.RecipePostVH
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.ralvavan.fushi.databinding.FushiAdapterFushiDetailRecommendRecipeBinding

/** The recommended recipes section: its title above the shared two-column recipe cards. */
class RecommendRecipeVH(
    inflater: LayoutInflater,
    parent: ViewGroup,
    eventListener: RecipePostVH.OnEventListener,
    val bind: FushiAdapterFushiDetailRecommendRecipeBinding = FushiAdapterFushiDetailRecommendRecipeBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(bind.root) {

    /**
     * The interaction listener overrides nothing, so only the interface's default methods run for
     * card interactions.
     */
    private val adapter = RecipeListAdapter(parent.context, object : RecipePostVH.RecipePostInteractionListener {}).apply {
        recipeEventListener = eventListener
    }

    init {
        bind.recyclerView.layoutManager = GridLayoutManager(parent.context, 2)
        bind.recyclerView.isNestedScrollingEnabled = false
        bind.recyclerView.adapter = adapter
    }

    fun init(title: String, data: List<SolidFoodItemVO>?) {
        bind.tvRecommendRecipeTitle.text = title
        // Copied into a new mutable list, so later changes to the caller's list do not reach the
        // adapter; a null list stays null.
        adapter.data = data?.toMutableList()
        adapter.notifyDataSetChanged()
    }
}
