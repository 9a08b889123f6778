/*
 * Supplies a vlayout section holding at most one phase title row on a light grey linear
 * background. The caller sets isShow, hasTopEmpty and phaseTitle, and every bind reads them, so a
 * change appears only once the row is bound again.
 */
package com.ralvavan.fushi.tag.list.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

class PhaseSolidFoodTitleAdapter(val context: Context) :
    DelegateAdapter.Adapter<PhaseSolidFoodVH>() {

    var isShow = false
    var hasTopEmpty = false
    var phaseTitle: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhaseSolidFoodVH {
        val inflater = LayoutInflater.from(context)
        return PhaseSolidFoodVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        // The count is 1 when isShow is true and 0 otherwise, so hiding removes the section's only
        // row instead of blanking it.
        return if (isShow) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        helper.bgColor = Color.parseColor("#F5F5F5")
        return helper
    }


    override fun onBindViewHolder(holder: PhaseSolidFoodVH, position: Int) {
        holder.init(hasTopEmpty)
        // A null title is bound as empty text, so a reused holder never keeps an earlier title.
        holder.tvPhaseTitle.text = phaseTitle ?: ""
    }

}
