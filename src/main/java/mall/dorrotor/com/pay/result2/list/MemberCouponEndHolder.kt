package mall.dorrotor.com.pay.result2.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The trailing "more coupons" item of the member coupon list.
 */
class MemberCouponEndHolder(view: View) : RecyclerView.ViewHolder(view)
