/*
 * Holds the member-goods display settings. The pageSize value is kept as text and is read only
 * through realPageSize, which returns 0 when the text is empty or cannot be parsed.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

data class GoodsBaseInfo(
    //去购买的样式，0：无按钮，1：黑色带左右箭头按钮，2：灰色按钮
    var showGoBuy: Int = 0,
    //商品角标
    var batchMarkLabel: String = "",
    //是否显示查看更多按钮 //0：不展示 1：展示
    var showLoadMore: Int = 0,
    //商品轮播每页个数
    private var pageSize: String = "",
    ) {

    fun realPageSize(): Int {
        try {
            return if (pageSize.isEmpty()) {
                0
            } else {
                pageSize.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}
