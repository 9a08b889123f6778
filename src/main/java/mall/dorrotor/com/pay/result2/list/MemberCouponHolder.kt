package mall.dorrotor.com.pay.result2.list

import androidx.recyclerview.widget.RecyclerView

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayMemberBinding

/**
 * Holds the black-card saving banner item of the payment result page.
 */
class MemberCouponHolder(val binding: PayRecyclerItemPayMemberBinding) :
    RecyclerView.ViewHolder(binding.root)
