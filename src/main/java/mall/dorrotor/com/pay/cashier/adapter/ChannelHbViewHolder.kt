package mall.dorrotor.com.pay.cashier.adapter

import androidx.recyclerview.widget.RecyclerView

import mall.dorrotor.com.pay.databinding.PayCashierChannelHbBinding

/**
 * A cashier channel row; the adapter binds its views.
 */
class ChannelHbViewHolder(val binding: PayCashierChannelHbBinding) : RecyclerView.ViewHolder(binding.root)
