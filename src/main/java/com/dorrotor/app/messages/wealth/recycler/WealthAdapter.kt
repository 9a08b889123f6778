/*
 * Shows asset-message rows in a RecyclerView: updateData replaces the whole list and redraws it,
 * each bind hands one DataBean to a WealthItemViewHolder, and readMessageSuccess marks one item
 * read and redraws only that row.
 */
package com.dorrotor.app.messages.wealth.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.app.messages.databinding.MessagesActivityWealthItemBinding
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes.DataBean

import java.util.ArrayList

class WealthAdapter(val context: Context,
                    private val listener: IWealthItemClickListener,) : RecyclerView.Adapter<WealthItemViewHolder>() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The adapter's own copy of the rows; updateData copies into it, so later edits to the
     * caller's list don't change what is shown.
     */
    private val dataList = arrayListOf<DataBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WealthItemViewHolder {
        val binding = MessagesActivityWealthItemBinding.inflate(layoutInflater, parent, false)
        return WealthItemViewHolder(binding, this.listener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: WealthItemViewHolder, position: Int) {
        holder.updateData(dataList[position])
    }

    fun updateData(beanList: ArrayList<DataBean>) {
        this.dataList.clear()
        if (beanList.isNotEmpty()) {
            this.dataList.addAll(beanList)
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the item at this adapter position to read (1) and rebinds just that row, so the
     * holder's updateData hides the unread dot without reloading the list.
     */
    fun readMessageSuccess(bindingAdapterPosition: Int) {
        // 本地刷新
        dataList[bindingAdapterPosition].setIsRead(1)
        notifyItemChanged(bindingAdapterPosition)
    }

}
