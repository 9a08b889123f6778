/*
 * Holds a member goods component's settings and parses the goodsBaseInfo and priceData JSON
 * lazily, using default objects when parsing returns null.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.utils.JSONUtils

class MicroMemberGoodsBean: BaseMicroComponentBean() {
    var isMember = false
    var layoutType = 1
    var backgroundColor = ""
    @JvmField
    var goodsBaseInfo = ""
    /**
     * Being lazy, this value is fixed at first read, so later changes to goodsBaseInfo are not
     * reflected.
     */
    val goodsBaseInfoObj: GoodsBaseInfo by lazy {
        JSONUtils.parseObject(goodsBaseInfo, GoodsBaseInfo::class.java) ?: GoodsBaseInfo()
    }
    val list = mutableListOf<GoodsBean>()
    @JvmField
    val priceData = ""
    val priceDataObj: PriceData by lazy {
        JSONUtils.parseObject(priceData,PriceData::class.java) ?: PriceData()
    }

    /**
     * For example, with page size 6, 10 goods and layoutType 2, this returns true, and
     * initializeCount returns 6.
     */
    fun showLoadMore() = (goodsBaseInfoObj.showLoadMore != 0) && (goodsBaseInfoObj.realPageSize() != 0) && (layoutType != 4) && (list.size > goodsBaseInfoObj.realPageSize())

    fun initializeCount() = if(showLoadMore()) goodsBaseInfoObj.realPageSize() else list.size

    fun showShopCart() = (goodsBaseInfoObj.showGoBuy == 1) && (layoutType == 2)

}
