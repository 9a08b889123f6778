/*
 * Holds the generated view binding for one goods card so the item adapter can reach its views
 * directly.
 */
package com.ralvavan.fushi.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.fushi.databinding.FushiAdapterFushiDetailFoodChooseItemBinding

class FoodChooseItemVH(var bind : FushiAdapterFushiDetailFoodChooseItemBinding) : RecyclerView.ViewHolder(bind.root)
