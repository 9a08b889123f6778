package com.dorrotor.base_lib.net.member

data class CouponItem(
    /** 用户已领取优惠券id */
    val couponId: String = "",
    /** 优惠券名称 */
    val name: String = "",
    /** 优惠券类型，1-满减，2-折扣，3-现金，4-兑换券 */
    val groupType: Int = 0,
    /** 优惠券面值（满减/兑换券），兑换券单位 分，现金单位 元， */
    var value: Long = 0,
    val valueType: Int = 0,
    /** 使用限制，0-不限，其它，满xx元，xx元折扣，xx元是多少 */

    var orderLimit: Int? = null,

    /** 使用限制描述 */

    var orderLimitDesc: String = "",
    /**
     * 使用范围，1-不限制，2-指定商品系列会员 ，3-指定商品系列课程
     */
    val goodsLimitType: Int = 0,
    /** 使用范围描述 */
    val goodsLimitDesc: String = ""
)
