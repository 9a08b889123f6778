/*
 * Holds a monthly coupon total in fen and an optional coupon group list, null by default.
 */
package com.dorrotor.base_lib.net.member

data class MemberMonthCoupon(
    val totalAmount: Long = 0, //本次可获得的优惠券总额（分）
    val couponGroupList: MutableList<CouponMonthItem>? = null
)
