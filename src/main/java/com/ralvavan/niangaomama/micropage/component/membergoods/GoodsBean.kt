package com.ralvavan.niangaomama.micropage.component.membergoods

import com.dorrotor.base_lib.micropage.MicroGoodsBean

/**
 * 会员商品商品对象
 */
data class GoodsBean(
    val activityType: Int = 0,
    val campaignMarkLabel: String = "",
    val dailyPrice: Long = 0,
    //左上角营销标签
    val leftMarkLabel: String = "",
    //会员优惠标签
    val memberTicketMarkLabel: String = "",
    //会员优惠金额
    val memberTicketPreferential: Int = 0,
    //非会员价格
    val nonMemberPrice: Long = 0,
    //非会员优惠标签
    val nonMemberTicketMarkLabel: String = "",
    //非会员优惠金额
    val nonMemberTicketPreferential: Int = 0,
    //商品预估价
    val predictPrice: Long = 0,
    //0：设置后不展示，1：设置后展示
    val priceDeploy: Int = 0,
    //优惠券标签
    val ticketMarkLabel: String = "",
    //商品标题
    val title: String = "",
    //总共优惠金额
    val totalPreferentialAmount: Long = 0,
): MicroGoodsBean()
