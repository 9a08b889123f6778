/*
 * Holds the coupon item binding so a list adapter can reach the row's views.
 */
package mall.dorrotor.com.pay.result2.list

import androidx.recyclerview.widget.RecyclerView

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayCouponBinding

class MemberCouponInnerHolder(bind: PayRecyclerItemPayCouponBinding) :
    RecyclerView.ViewHolder(bind.root) {
    var bind: PayRecyclerItemPayCouponBinding = bind;
}
