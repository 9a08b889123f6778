/*
 * Holds member savings and coupon figures in fen, as the field notes say. Its checks treat zero,
 * negative or null values as nothing to show.
 */
package com.dorrotor.base_lib.net.member

data class MemberCoupon(
    val saveAmountPeriod: Long = 0, //本期节省（分）
    val saveAmountTotal: Long = 0, //累计为您省（分）
    val unUseMemberCouponNum: Int = 0, //未使用的优惠券数量
    val saveAmountNodeCouponAmount: Long = 0, //本次可获得的优惠券总额（分）
    val needShowSaveAmount: Int = 0, //为1时展示节省金额
    val saveAmountNodeCouponList: MutableList<CouponItem>? = null,
    val thresholdMoney: Long = 0
) {

    fun hasSaveTotal(): Boolean {
        return saveAmountTotal > 0
    }

    fun hasSavePeriod(): Boolean {
        return saveAmountPeriod > 0
    }

    fun hasCouponList(): Boolean {
        // A null list and an empty list both give false.
        return saveAmountNodeCouponList?.isNotEmpty() == true
    }

    fun showBill(): Boolean {
        // Any value other than exactly 1, including the default 0, hides the saved amount.
        return needShowSaveAmount == 1
    }
}
