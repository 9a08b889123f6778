/*
 * Models one monthly coupon entry whose constructor fields all default to zero or empty, with a
 * mutable repeatNumber kept alongside.
 */
package com.dorrotor.base_lib.net.member

data class CouponMonthItem(

    val couponGroupId: Long = 0,

    val groupType: Int = 0,

    val valueDesc: String = "",

    val orderLimitDesc: String = "",

    val goodsLimitDesc: String = ""
) {
    /**
     * Declared in the body, so copy() resets it to 0 and toString() omits it.
     */
    var repeatNumber: Int = 0

    // Items count as equal by their content; couponGroupId and repeatNumber are ignored
    override fun equals(other: Any?): Boolean {

        return other is CouponMonthItem
                && groupType == other.groupType
                && valueDesc == other.valueDesc
                && orderLimitDesc == other.orderLimitDesc
                && goodsLimitDesc == other.goodsLimitDesc
    }

    override fun hashCode(): Int {
        // Sums the same four fields that equals compares, so equal items always hash alike.
        return valueDesc.hashCode() + groupType + orderLimitDesc.hashCode() + goodsLimitDesc.hashCode()
    }
}
