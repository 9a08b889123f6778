/*
 * Backs the popup's month list with one vertical row per entry in months. Each row is labelled
 * with the same 0 to 998 rule as the indicator, and the row equal to monthSelection is marked
 * selected. A tap forwards that month to listener. All three fields are set before the adapter is
 * added to its DelegateAdapter.
 */
package com.dorrotor.niangaomama.learn.v2.music.base.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.nicobox.R

class MonthItemAdapter : DelegateAdapter.Adapter<MonthItemVH>() {

    var months: List<Int>? = null
    var listener: OnMonthSelectedListener? = null
    var monthSelection: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthItemVH {
        return MonthItemVH(LayoutInflater.from(parent.context).inflate(R.layout.learn_dialog_switch_month_item, parent, false))
    }

    override fun onBindViewHolder(holder: MonthItemVH, position: Int) {
        // A null list reports zero items, so binding only runs once months has been set.
        val month = months?.get(position)
        month?.apply {
            holder.tvMonth.text = if (this in 0..998) {
                "${this}月龄"
            } else {
                "其他"
            }
            // Marks only the row equal to the current selection, so its selected state can style
            // it; with no selection, no row is marked.
            holder.tvMonth.isSelected = monthSelection != null && this == monthSelection
            holder.tvMonth.setOnClickListener {
                listener?.onSelectedMonth(this)
            }
        }
    }

    override fun getItemCount(): Int {
        return months?.size?:0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
