/*
 * Takes the rights and card info in its constructor and leaves the renewal fields to be set
 * afterwards. Fields declared in the class body are left out of the generated equals, hashCode,
 * toString and copy.
 */
package com.dorrotor.base_lib.net.member

data class ReNewMember(
    val memberRights: MemberRights, //全部权益列表
    val memberCardInfo: MemberCardInfo
) {

    var renewActivity: RenewActivity? = null//续费活动

    var isShowSaveAmount: Boolean = false //是否展示省钱弹窗
    var saveAmountTotal: Long = 0L //累计省下
    var blackCardOriginPrice: Long = 0L
    var blackCardPrice: Long = 0L
    var endTime: Long = 0L
}
