/*
 * Carries a price result: begin and final prices with their type codes, plus optional campaign,
 * coupon and single-price items.
 */
package com.dorrotor.base_lib.net.goods

import com.dorrotor.base_lib.net.member.CouponItem

data class GoodsFinalPriceBean(
    val beginPrice: Int,
    val beginPriceType: Int,
    val campaignItem: CampaignItem?,
    val couponItem: CouponItem?,
    val finalPrice: Int,
    val finalPriceType: Int,
    val singlePriceItem: SinglePriceItem?
)
