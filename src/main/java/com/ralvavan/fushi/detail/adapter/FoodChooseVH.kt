/*
 * Holds the generated view binding for the food-choose section's title and horizontal list.
 */
package com.ralvavan.fushi.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.fushi.databinding.FushiAdapterFushiDetailFoodChooseRecyclerBinding

class FoodChooseVH(var bind : FushiAdapterFushiDetailFoodChooseRecyclerBinding) : RecyclerView.ViewHolder(bind.root)
