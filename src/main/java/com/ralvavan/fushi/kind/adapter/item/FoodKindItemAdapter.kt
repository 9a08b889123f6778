/*
 * Backs a plain RecyclerView that shows one FoodKindItemHolder cell per KindItemBean, using the
 * common bottom cell layout. updateDataList swaps the content and forces a full rebind, and
 * onBindViewHolder then binds each position to its bean.
 */
package com.ralvavan.fushi.kind.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.fushi.home.food.bottom.data.KindItemBean
import com.ralvavan.fushi.kind.adapter.item.viewholder.FoodKindItemHolder
import com.ralvavan.nicobox.R

class FoodKindItemAdapter (context: Context) : RecyclerView.Adapter<FoodKindItemHolder>() {
    private val layoutInflater: LayoutInflater
    private val dataList: MutableList<KindItemBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodKindItemHolder {
        val contentView = layoutInflater.inflate(R.layout.fushi_home_bottom_item_cell_common, parent, false)
        return FoodKindItemHolder(contentView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: FoodKindItemHolder, position: Int) {
        // The position comes from getItemCount, so it stays within dataList's range.
        holder.updateData(dataList[position])
    }

    /**
     * A null or empty argument leaves the adapter empty, because the list is cleared before the
     * check.
     */
    fun updateDataList(data: List<KindItemBean?>?) {
        dataList.clear()
        if (data != null && data.isNotEmpty()) {
            dataList.addAll(data as MutableCollection<out KindItemBean>)
        }
        notifyDataSetChanged()
    }

    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
