/*
 * Shows a whole SickItemBean list as one cell of a vlayout section. updateDataList replaces the
 * stored list and notifies, and onBindViewHolder then passes that list to a single
 * FoodSickViewHolder, which is given a fixed label.
 */
package com.ralvavan.fushi.kind.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ralvavan.fushi.home.food.bottom.data.SickItemBean
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView
import com.ralvavan.fushi.kind.adapter.viewholder.FoodSickViewHolder
import com.ralvavan.nicobox.R

class FoodSickAdapter(context: Context) : DelegateAdapter.Adapter<FoodSickViewHolder>(){
    var context: Context = context

    private val mBeanArrayList: MutableList<SickItemBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodSickViewHolder {
        // This needs a BaseItemView as the layout root, because any other root makes the cast
        // throw.
        val inflate = LayoutInflater.from(context).inflate(R.layout.fushi_home_item_layout, parent, false)
        return FoodSickViewHolder(inflate as BaseItemView, "宝宝生病辅食")
    }

    // The whole list is shown in a single cell.
    override fun getItemCount(): Int {
        // The count is 1 for any non-empty list and 0 for an empty one.
        return if (mBeanArrayList.isNotEmpty()) 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: FoodSickViewHolder, position: Int) {
        // Only position 0 exists, so the whole stored list goes to the holder.
        holder.updateDataList(mBeanArrayList)
    }

    fun updateDataList(dataList: List<SickItemBean>) {
        mBeanArrayList.clear()
        mBeanArrayList.addAll(dataList)
        notifyDataSetChanged()
    }

}
