package mall.dorrotor.com.pay.cashier.adapter

import com.dorrotor.base_lib.bean.PaymentChannelEnum

/**
 * What the cashier's channel list reports: a channel tapped, or a Huabei instalment chosen.
 */
interface PayCashierChannelAdapterListener {
    fun setPaymentChannel(paymentChannel: PaymentChannelEnum)

    fun onFqSelectionChanged(position: Int)
}
