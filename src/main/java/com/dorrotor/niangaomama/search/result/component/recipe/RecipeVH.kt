/*
 * Holds one recipe card and finds its root frame and SearchRecipeView once, so every bind reuses
 * them.
 */
package com.dorrotor.niangaomama.search.result.component.recipe

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.exposure.view.ExFrameLayout
import com.dorrotor.niangaomama.search.widget.SearchRecipeView
import com.ralvavan.nicobox.R

/**
 * The card is inflated without being attached, because RecyclerView adds the row itself.
 */
class RecipeVH(layoutInflater: LayoutInflater, layoutId: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {

    val viewRecipeRoot: ExFrameLayout = itemView.findViewById(R.id.view_recipe_root)

    val searchRecipeView: SearchRecipeView = itemView.findViewById(R.id.search_recipe_view)

}
