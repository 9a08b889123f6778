package mall.dorrotor.com.pay.cashier.adapter

import androidx.recyclerview.widget.RecyclerView

import mall.dorrotor.com.pay.databinding.PayCashierChannelAlipayBinding

/**
 * A cashier channel row; the adapter binds its views.
 */
class ChannelAliPayViewHolder(val binding: PayCashierChannelAlipayBinding) : RecyclerView.ViewHolder(binding.root)
