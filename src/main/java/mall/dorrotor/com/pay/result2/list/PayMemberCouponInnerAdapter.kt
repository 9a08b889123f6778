/*
 * Builds the horizontal coupon strip inside the member card: one card per coupon, plus one
 * trailing end item. getItemViewType marks the position equal to the list size as the end item, so
 * the count is size plus one and an empty list shows just the end item. Coupon cards show the
 * value converted by changeF2Y and the order-limit text. The end item forwards taps to
 * clickCallback, which the owner assigns.
 */
package mall.dorrotor.com.pay.result2.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.member.CouponItem
import com.dorrotor.base_lib.utils.AmountUtils
import com.ralvavan.nicobox.R

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayCouponBinding

class PayMemberCouponInnerAdapter(
    var context: Context,
    private val saveAmountNodeCouponList: List<CouponItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val layoutInflater: LayoutInflater
    /**
     * Read when the tap happens, so it can be assigned any time after construction; while it is
     * null, taps do nothing.
     */
    var clickCallback: (() -> Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if(viewType == COUPONITEM){
            val bind = PayRecyclerItemPayCouponBinding.inflate(layoutInflater, parent, false)
            return MemberCouponInnerHolder(bind)
        }else{
            val view = layoutInflater.inflate(R.layout.pay_recycler_item_pay_coupon_end, parent, false)
            return MemberCouponEndHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if(getItemViewType(position) == COUPONITEM) {
            (holder as MemberCouponInnerHolder).let {
                val couponItem = saveAmountNodeCouponList[position]
                //按分为单位转换为元
                it.bind?.tvDiscount?.text = AmountUtils.changeF2Y(couponItem.value)
                // orderLimitDesc is asserted non-null, and the fullwidth yen sign is replaced with
                // the regular one.
                val limitDesc = couponItem.orderLimitDesc!!.replace("￥", "¥")
                it.bind?.tvLimitDesc?.text = limitDesc
            }
        }else{
            (holder as MemberCouponEndHolder).let {
                // The listener is set again on each bind and reads clickCallback lazily.
                holder.itemView.setOnClickListener {
                    clickCallback?.invoke()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return saveAmountNodeCouponList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 coupons, positions 0 to 2 are coupon cards and position 3 is the end item.
        return if(position == saveAmountNodeCouponList.size){
            ENDITEM
        }else{
            COUPONITEM
        }
    }

    private val ENDITEM = 1
    private var COUPONITEM = 0
    /**
     * layoutInflater has no initializer, so it is assigned here from the constructor context; this
     * runs during construction, before any view is created.
     */
    init{
        layoutInflater = LayoutInflater.from(context)
    }
}
