/*
 * Shows a whole KindItemBean list as one cell of a vlayout section. updateDataList replaces the
 * stored list and notifies, and onBindViewHolder then hands that list to a single
 * FoodKindViewHolder.
 */
package com.ralvavan.fushi.kind.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.fushi.home.food.bottom.data.KindItemBean
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView
import com.ralvavan.fushi.kind.adapter.viewholder.FoodKindViewHolder
import com.ralvavan.nicobox.R

class FoodKindAdapter(context: Context) : DelegateAdapter.Adapter<FoodKindViewHolder>(){
    var context: Context = context

    private val mBeanList: MutableList<KindItemBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodKindViewHolder {
        // The layout's root must be a BaseItemView, or the cast throws.
        val inflate = LayoutInflater.from(context).inflate(R.layout.fushi_home_item_layout, parent, false)
        return FoodKindViewHolder(inflate as BaseItemView, "常见食材")
    }

    // The whole list is shown in a single cell.
    override fun getItemCount(): Int {
        // Five beans give 1, and an empty list gives 0, which hides the section.
        return if (mBeanList.isNotEmpty()) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: FoodKindViewHolder, position: Int) {
        holder.updateDataList(mBeanList)
    }

    fun updateDataList(dataList: List<KindItemBean>) {
        // Clearing first makes each call replace the list instead of appending to it. The notify
        // matters because the count can switch between 0 and 1.
        mBeanList.clear()
        mBeanList.addAll(dataList)
        notifyDataSetChanged()
    }

}
