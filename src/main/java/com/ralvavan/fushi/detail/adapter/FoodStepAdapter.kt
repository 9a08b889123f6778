/*
 * Supplies one linear-layout row per cooking step of the recipe in data, and each row is bound by
 * a FoodStepVH.
 */
package com.ralvavan.fushi.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.ralvavan.nicobox.R

/**
 *   desc   : 辅食制作步骤adapter
 */
class FoodStepAdapter(val context: Context) : DelegateAdapter.Adapter<FoodStepVH>() {

    var data: RecipeDetailRes? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodStepVH {

        return FoodStepVH(
            LayoutInflater.from(context).inflate(
                R.layout.fushi_adapter_fushi_detail_image_text,
                parent,
                false
            )
        )
    }

    /**
     * There are zero rows while data or its steps are null.
     */
    override fun getItemCount() = data?.getSteps()?.size ?: 0

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: FoodStepVH, position: Int) {
        data?.getSteps()?.let {
            // The step count is passed along so the holder can tell the first row, which shows the
            // section title, from the last, which hides the bottom divider. With a single step,
            // both apply to the same row.
            holder.init(position, it[position], it.size)
        }
    }
}
