package mall.dorrotor.com.pay.cashier.adapter

import androidx.recyclerview.widget.RecyclerView

import mall.dorrotor.com.pay.databinding.PayCashierChannelWxBinding

/**
 * A cashier channel row; the adapter binds its views.
 */
class ChannelWxViewHolder(val binding: PayCashierChannelWxBinding) : RecyclerView.ViewHolder(binding.root)
