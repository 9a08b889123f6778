package com.dorrotor.base_lib.bean

/**
 * Description:会员信息
 */
data class MemberInfoBean(
    val isMember: Boolean = false,
    val hasBuyMember: Boolean = false,
    val nearExpire: Boolean = false,
    // 距离会员到期的天数
    val nearExpireDiff: Int = 0,
    //新会员页
    val newCardPageId: Long = 0,
    //续费页
    val reNewCardPageId:Long = 0,
    //是否展示一元特惠入口 0不展示
    val firstDiscountSwitch: Int = 1
)
