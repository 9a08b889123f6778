/*
 * Shows the payment channels as RecyclerView rows, with a divider row between each pair of
 * neighbouring channels, and marks the chosen channel. setPayChannelData builds channelList.
 * getItemViewType turns each entry's channel string into a row type, and onCreateViewHolder uses
 * that type to pick the layout. onBindViewHolder selects a row when its channel equals
 * selectChannel. Taps are sent to listener and do not change the selection here, so the selection
 * only changes through setSelectPaymentChannel. The instalment row also gets fqInfo and
 * fqNumSelected, and updateFqInfo and setSelectPaymentChannel each refresh every row after storing
 * them.
 */
package mall.dorrotor.com.pay.cashier.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.bean.PaymentChannelEnum
import com.dorrotor.base_lib.net.pay.res.PayChannelBean
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

import mall.dorrotor.com.pay.cashier.widget.HBFQView
import mall.dorrotor.com.pay.databinding.PayCashierChannelAlipayBinding
import mall.dorrotor.com.pay.databinding.PayCashierChannelHbBinding
import mall.dorrotor.com.pay.databinding.PayCashierChannelWxBinding

class PayCashierChannelAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater

    private val channelList: MutableList<PayChannelBean> = mutableListOf()

    /**
     * Defaults to the WX channel, so that row shows as selected before any call to
     * setSelectPaymentChannel.
     */
    private var selectChannel: String? = PaymentChannelEnum.WX.channel

    /**
     * Passed to the instalment row only while that row's channel is the selected one.
     */
    private var fqNumSelected = 0

    /**
     * Stays null until updateFqInfo is called, and is passed to the instalment row unchanged.
     */
    private var fqInfo: HBFQView.FQInfo? = null

    var listener: PayCashierChannelAdapterListener? = null

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ALIPAY -> {
                val binding = PayCashierChannelAlipayBinding.inflate(layoutInflater, parent, false)
                ChannelAliPayViewHolder(binding)
            }
            TYPE_HB -> {
                val binding = PayCashierChannelHbBinding.inflate(layoutInflater, parent, false)
                ChannelHbViewHolder(binding)
            }
            TYPE_WX -> {
                val binding = PayCashierChannelWxBinding.inflate(layoutInflater, parent, false)
                ChannelWxViewHolder(binding)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.pay_cashier_channel_divider, parent, false)
                ChannelDividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType comes from getItemViewType, so each cast below matches the holder that
        // onCreateViewHolder built for that type; divider rows fall through with nothing to bind.
        when (holder.itemViewType) {
            TYPE_ALIPAY -> {
                holder as ChannelAliPayViewHolder
                holder.binding.ivCheckAliPay.isSelected =
                    selectChannel == channelList[position].channel
                // A tap only reports Alipay to listener; the check mark changes once
                // setSelectPaymentChannel is called.
                holder.itemView.setOnClickListener(object : FilterClickListener() {
                    override fun onFilterClick(v: View?) {
                        listener?.setPaymentChannel(PaymentChannelEnum.Alipay)
                    }
                })
            }
            TYPE_HB -> {
                holder as ChannelHbViewHolder
                holder.binding.root.updateFqInfo(fqInfo)
                // Rebinding an unselected row clears its instalment choice, so a recycled view
                // keeps no stale selection.
                if (selectChannel == channelList[position].channel) {
                    holder.binding.root.setExpand(true)
                    holder.binding.root.updateSelection(fqNumSelected)
                }else{
                    holder.binding.root.clearSelection()
                }
                holder.binding.root.setListener {
                    listener?.onFqSelectionChanged(it)
                }
                // Tapping the instalment row only toggles its expansion and reports nothing to
                // listener; instalment choices arrive through the view's own listener above.
                holder.itemView.setOnClickListener(object : FilterClickListener() {
                    override fun onFilterClick(v: View?) {
                        holder.binding.root.switchExpand()
                    }
                })
            }
            TYPE_WX -> {
                holder as ChannelWxViewHolder
                holder.binding.ivCheckWxPay.isSelected =
                    selectChannel == channelList[position].channel
                holder.itemView.setOnClickListener(object : FilterClickListener() {
                    override fun onFilterClick(v: View?) {
                        listener?.setPaymentChannel(PaymentChannelEnum.WX)
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return channelList.size
    }

    /**
     * Any channel string other than the three known ones, including the DIVIDER marker, maps to
     * TYPE_DIVIDER.
     */
    override fun getItemViewType(position: Int): Int {
        val channel = channelList[position].channel
        return when {
            PaymentChannelEnum.Alipay.channel == channel -> {
                TYPE_ALIPAY
            }
             PaymentChannelEnum.Hb_fq.channel == channel-> {
                 TYPE_HB
             }
            PaymentChannelEnum.WX.channel == channel -> {
                TYPE_WX
            }
            else ->{
                TYPE_DIVIDER
            }
        }
    }

    /**
     * Appends to any existing rows without clearing them. Example: channels A, B, C become A,
     * divider, B, divider, C, which is five rows. An empty list changes nothing and triggers no
     * refresh.
     */
    fun setPayChannelData(channels: ArrayList<PayChannelBean>) {
        if (channels.isNotEmpty()) {
            channels.forEachIndexed { index, channel ->
                this.channelList.add(channel)
                if (index != channels.lastIndex) {
                    this.channelList.add(
                        PayChannelBean().apply {
                            this.channel = DIVIDER
                        }
                    )
                }
            }
            notifyDataSetChanged()
        }
    }

    fun setSelectPaymentChannel(selectChannel: String?, fqNumSelected: Int) {
        // A null or blank channel is ignored entirely, and fqNumSelected is then dropped too.
        if (selectChannel.isNullOrBlank().not()) {
            this.selectChannel = selectChannel
            this.fqNumSelected = fqNumSelected
            notifyDataSetChanged()
        }
    }

    fun updateFqInfo(fqInfo: HBFQView.FQInfo) {
        this.fqInfo = fqInfo
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_ALIPAY = 101
        private const val TYPE_HB = 102
        private const val TYPE_WX = 103
        /**
         * Divider rows are created through the else branch of onCreateViewHolder.
         */
        private const val TYPE_DIVIDER = -10487

        /**
         * The channel string given to inserted divider beans.
         */
        private const val DIVIDER = "DIVIDER_TYPE"
    }

}
