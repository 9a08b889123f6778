/*
 * Holds one limited-time member-price goods item as a mutable data class that
 * GoodsHorizontalAdapter reads. It derives sold-out state and a sale percentage, and returns
 * goodsDetailUrl from buildUrl.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import com.dorrotor.base_lib.micropage.MicroMemberLimitTimeGoodsBean

data class Goods(
        var denominator: Int = 0,
        var goodsId: Long = 0,
        var goodsImg: String = "",
        var goodsTitle: String = "",
        var limitedDetailId: Long = 0,
        var limitedHeaderId: Long = 0,
        var numerator: Int = 0,
        var originalPrice: Long = 0,
        var remainingNumber: Long = 0,
        var seq: Int = 0,
        var viewType: Int = 101,
        var tags: List<String> = emptyList(),         //标签
        var timeLimitMemberPrice: Long = 0,           //限时会员价
        var upperLeftLabel: String = "",                //上左角标
): MicroMemberLimitTimeGoodsBean() {

        var goodsDetailUrl: String = ""

        fun saleOut(): Boolean {
                return remainingNumber == 0L
        }

        /**
         * Truncated integer percent of numerator over denominator, so 3 of 7 gives 42. A zero
         * denominator yields 100.
         */
        fun saleProgress(): Int {
                return if (denominator != 0) (numerator.toFloat() / denominator * 100).toInt() else 100
        }

        override fun buildUrl()  = goodsDetailUrl
}
