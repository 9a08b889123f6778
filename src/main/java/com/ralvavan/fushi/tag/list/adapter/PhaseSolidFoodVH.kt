/*
 * Inflates the phase title row and keeps its top spacer and title views. The adapter calls init on
 * every bind to show or collapse the spacer.
 */
package com.ralvavan.fushi.tag.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class PhaseSolidFoodVH(inflater: LayoutInflater, viewParent: ViewGroup) :
    RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.fushi_adpater_phase_solid_food,
            viewParent,
            false
        )
    ) {

    private val viewMarginTop: View = itemView.findViewById(R.id.view_marginTop)
    val tvPhaseTitle: TextView = itemView.findViewById(R.id.tv_title_adapter_phase_solid_food_list)

    fun init(hasTopEmpty: Boolean) {
        // GONE rather than INVISIBLE, so the spacer takes no height when hasTopEmpty is false.
        viewMarginTop.visibility = if (hasTopEmpty) View.VISIBLE else View.GONE
    }
}
