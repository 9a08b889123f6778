/*
 * Backs a plain RecyclerView with one FoodSickItemHolder cell per SickItemBean, inflated from the
 * common bottom cell layout. updateDataList replaces the content and notifies, and
 * onBindViewHolder binds each position to its bean.
 */
package com.ralvavan.fushi.kind.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.fushi.home.food.bottom.data.SickItemBean
import com.ralvavan.fushi.kind.adapter.item.viewholder.FoodSickItemHolder
import com.ralvavan.nicobox.R

class FoodSickItemAdapter(context: Context) : RecyclerView.Adapter<FoodSickItemHolder>() {
    private val layoutInflater: LayoutInflater
    private val dataList: MutableList<SickItemBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodSickItemHolder {
        val contentView = layoutInflater.inflate(R.layout.fushi_home_bottom_item_cell_common, parent, false)
        return FoodSickItemHolder(contentView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: FoodSickItemHolder, position: Int) {
        holder.updateData(dataList[position])
    }

    fun updateDataList(data: List<SickItemBean?>?) {
        dataList.clear()
        if (data != null && data.isNotEmpty()) {
            // Null entries are dropped, so three items with one null show two cells.
            dataList.addAll(data.filterNotNull())
        }
        notifyDataSetChanged()
    }

    /**
     * The inflater is obtained once here and reused by every onCreateViewHolder call.
     */
    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
