/*
 * Supplies coupon rows to a RecyclerView and folds equal items into one row with a count. The
 * constructor groups the incoming list once by item equality. It writes each group's size into the
 * kept item's repeatNumber and stores one item per group. Binding then reads only that grouped
 * list. Each row shows the value as a whole number when it parses, the order limit with its
 * currency sign normalised, the goods limit, and an "X n" badge when n is above one.
 */
package com.dorrotor.app.person.pop.membercoupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.member.CouponMonthItem
import com.dorrotor.base_lib.utils.AmountUtils
import mall.dorrotor.com.person.databinding.PersonRvItemCouponBinding

class MemberMonthCouponAdapter(val context: Context, couponList: List<CouponMonthItem>) : RecyclerView.Adapter<CouponHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    // 引用列表
    private val couponList = mutableListOf<CouponMonthItem>()

    init {
        // 1、合并同一种优惠券的张数
        val couponCountMap = mutableMapOf<CouponMonthItem, Int>()

        // Grouping uses CouponMonthItem's equals and hashCode. mutableMapOf keeps first-seen
        // order, so three equal items followed by one other item give two rows, with counts 3 and
        // 1.
        couponList.forEach {
            if (couponCountMap.containsKey(it)) {
                couponCountMap[it] = (couponCountMap[it] ?: 1) + 1
            }else {
                couponCountMap[it] = 1
            }
        }

        // 2、添加数量
        couponCountMap.entries.forEach {
            // The kept item is the first object of its group from the caller's list, so its
            // repeatNumber also changes in that list.
            it.key.repeatNumber = it.value
            this.couponList.add(it.key)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder {
        return CouponHolder(PersonRvItemCouponBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        val couponMonthItem = couponList[position]
        // 优惠券金额
        try {
            // A numeric string is truncated to a whole number: "12.50" becomes 12.0, then 12. Text
            // that does not parse falls through to AmountUtils.
            holder.bind.couponValue.text = "${couponMonthItem.valueDesc.toDouble().toInt()}"
        } catch (e: Exception) {
            e.printStackTrace()
            holder.bind.couponValue.text = AmountUtils.changeYnoZero(couponMonthItem.valueDesc)
        }
        // 基础限制
        holder.bind.couponLimit.text = couponMonthItem.orderLimitDesc.replace("￥","¥")
        // 补充限制
        holder.bind.couponDesc.text = couponMonthItem.goodsLimitDesc

        // 张数
        if (couponMonthItem.repeatNumber > 1) {
            // Both branches set visibility because recycled holders may still show the badge from
            // an earlier row.
            holder.bind.couponRepeatBg.visibility = View.VISIBLE
            holder.bind.couponRepeatNumber.visibility = View.VISIBLE
            holder.bind.couponRepeatNumber.text = "X ${couponMonthItem.repeatNumber}"
        }else {
            holder.bind.couponRepeatBg.visibility = View.GONE
            holder.bind.couponRepeatNumber.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return couponList.size
    }
}
