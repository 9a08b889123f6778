/*
 * Binds one asset message to its row and handles taps on it. updateData stores the DataBean and
 * sets the time, title, icon, unread dot and content. The click handler later reads that same
 * stored DataBean to choose a page by message type. For unread messages it also reports the tap to
 * IWealthItemClickListener with the row's position.
 */
package com.dorrotor.app.messages.wealth.recycler

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.app.messages.databinding.MessagesActivityWealthItemBinding
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes.DataBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

/**
 *
 * @FileName:
 * com.dorrotor.app.messages.wealth.recycler.WealthItemViewHolder
 * @Description: 我的 - 我的资产 Item 的 ViewHolder
 */
class WealthItemViewHolder(private val binding: MessagesActivityWealthItemBinding,
                           val clickListener: IWealthItemClickListener): RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by updateData and null until the first bind; a tap on an unbound row opens no page but
     * still reaches the listener with a null id and type.
     */
    var dataBean: DataBean? = null

    init {
        itemView.setOnClickListener(object : FilterClickListener() {
            public override fun onFilterClick(v: View) {
                when (dataBean?.getMessageType()) {
                    1 -> {
                        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "coupons-list")
                            .navigation(itemView.context)
                    }
                    2 -> {
                        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "integral/record")
                            .navigation(itemView.context)
                    }
                    3,4 -> {
                        ARouterEx.Person.skipToMyWalletPage().navigation(itemView.context)
                    }
                }

                // Only unread messages are reported, so the first argument is always false here;
                // any exception from the listener is printed and swallowed so the tap still
                // finishes.
                if (dataBean?.getIsRead() != 1) {
                    try{
                        clickListener.onItemClick(dataBean?.getIsRead() == 1,
                            dataBean?.getId(), dataBean?.getMessageType(), bindingAdapterPosition)
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun updateData(data: DataBean){

        this.dataBean = data

        binding.messagesActivityWealthItemTime.text = TimeFormatterUtils.getTimeSpanDesc(data.getCreateTime())
        // Types 3 and 4 share the same icon and, on tap, the wallet page; any other type sets
        // neither title nor icon, so a recycled row keeps the ones it showed before.
        when (data.getMessageType()) {
            1 -> {
                binding.messagesActivityWealthItemName.text = "优惠券过期提醒"
                binding.messagesActivityWealthItemIcon.setBackgroundResource(R.drawable.messages_activity_wealth_item_youhuiquan)
            }

            2 -> {
                binding.messagesActivityWealthItemName.text = "积分兑换通知"
                binding.messagesActivityWealthItemIcon.setBackgroundResource(R.drawable.messages_activity_wealth_item_jifen)
            }

            3 -> {
                binding.messagesActivityWealthItemName.text = "账户收入提醒"
                binding.messagesActivityWealthItemIcon.setBackgroundResource(R.drawable.messages_activity_wealth_item_zicang)
            }

            4 -> {
                binding.messagesActivityWealthItemName.text = "账户支出提醒"
                binding.messagesActivityWealthItemIcon.setBackgroundResource(R.drawable.messages_activity_wealth_item_zicang)
            }

            else -> {}
        }

        // Any value other than 1 counts as unread and shows the dot; INVISIBLE rather than GONE
        // keeps the dot's space in the layout.
        if (data.getIsRead() == 1) {// 1:已读
            binding.messagesActivityWealthItemIconPoint.visibility = View.INVISIBLE
        } else {// 0:未读
            binding.messagesActivityWealthItemIconPoint.visibility = View.VISIBLE
        }

        binding.messagesActivityWealthItemContent.text = data.getContent()
    }
}
