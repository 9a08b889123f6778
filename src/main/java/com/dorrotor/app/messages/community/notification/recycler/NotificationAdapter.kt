/*
 * Shows notification rows in a RecyclerView, binding each position's MessagesBean through
 * NotificationItemViewHolder.
 */
package com.dorrotor.app.messages.community.notification.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.app.messages.databinding.MessagesFragmentCommunityNotificationItemBinding
import com.dorrotor.base_lib.net.myBean.MessagesBean

class NotificationAdapter(val context: Context) : RecyclerView.Adapter<NotificationItemViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * The adapter's own copy of the rows, which changes only through updateData.
     */
    private val notificationList = ArrayList<MessagesBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        return NotificationItemViewHolder(MessagesFragmentCommunityNotificationItemBinding.inflate(layoutInflater,parent,false))
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        holder.updateData(notificationList[position])
    }

    fun updateData(beanList: ArrayList<MessagesBean>?){
        // Replaces the whole list, and null or empty input leaves it empty. Entries are copied
        // into notificationList, so later changes to the caller's list show only after the next
        // call. notifyDataSetChanged then redraws every row.
        notificationList.clear()

        if(beanList!=null&&beanList.isNotEmpty()){
            notificationList.addAll(beanList)
        }

        notifyDataSetChanged()
    }
}
