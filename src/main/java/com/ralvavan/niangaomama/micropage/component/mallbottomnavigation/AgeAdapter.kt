/*
 * Lists age labels in a RecyclerView with one row highlighted as selected. A tap copies the old
 * index into lastIndex and stores the tapped position in selectIndex. It then redraws only those
 * two rows and passes the new index to the callback set through setItemClickListen. updateSelect
 * changes the index without redrawing, so the caller must notify the adapter afterwards.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AgeAdapter(
    var context: Context,
    val ages: List<String>
) :
    RecyclerView.Adapter<AgeVH>() {

    var lastIndex = 0
    var selectIndex = 0

    var clickCallback: ((Int) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeVH {
        return AgeVH(
            LayoutInflater.from(context)
                .inflate(R.layout.library_micro_layout_recycler_item_age, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return ages.size
    }

    override fun onBindViewHolder(holder: AgeVH, position: Int) {
        holder.tvAge.text = ages[position]

        // Every bind sets both background and text colour, because a recycled row may still carry
        // the highlight from another position.
        if (position == selectIndex) {
            holder.tvAge.setBackgroundResource(R.drawable.base_shape_rectangle_corner_14_1affc800)
            holder.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_ffac2d))

        } else {
            holder.tvAge.setBackgroundResource(0)
            holder.tvAge.setTextColor(ContextCompat.getColor(context, R.color.base_656981))
        }

        holder.itemView.setOnClickListener {
            lastIndex = selectIndex
            selectIndex = holder.bindingAdapterPosition

            // Redrawing the old row clears its highlight; tapping the selected row again makes
            // both calls hit that one row.
            notifyItemChanged(lastIndex)
            notifyItemChanged(selectIndex)

            clickCallback(selectIndex)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        (holder.tvAge.layoutParams as LinearLayout.LayoutParams).also {
            // The first four positions get the larger top margin and later ones the larger bottom
            // margin; for example, position 2 gets 13dp above and 3dp below.
            if (position < 4) {
                it.topMargin = ScreenUtils.dp2px(13)
                it.bottomMargin = ScreenUtils.dp2px(3)
            } else {
                it.topMargin = ScreenUtils.dp2px(4)
                it.bottomMargin = ScreenUtils.dp2px(13)
            }
            holder.tvAge.layoutParams = it
        }

    }

    fun setItemClickListen(callback1: (Int) -> Unit) {
        this.clickCallback = callback1
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
    }
}
