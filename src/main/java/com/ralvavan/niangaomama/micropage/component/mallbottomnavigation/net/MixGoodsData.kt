/*
 * Collects the category goods and recommended goods loaded for one month and tab. merge appends
 * each new page of category goods to the ones already held. getType then picks a result code from
 * which lists hold items and from lastCount.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.net

import com.dorrotor.base_lib.net.goods.AllTypeGoodsBean
import com.dorrotor.base_lib.net.goods.GoodsDataBean

class MixGoodsData(var currentMonth: String, var currentTabId: Long) {
    //分类商品
    var typeGoods: GoodsDataBean = GoodsDataBean()

    //推荐商品
    var recommendGoods: GoodsDataBean = GoodsDataBean()

    var hasError = false

    /**
     * Scratch buffer that merge reuses. It keeps its items between calls and is cleared at the
     * start of each merge.
     */
    private val temp1: MutableList<AllTypeGoodsBean> = ArrayList()


    /**
     * The recommended list wins: if it has items the result is 4, whatever typeGoods holds. With
     * category items only the result is 1. With neither, a nonzero lastCount gives 2, and
     * otherwise the result is 5.
     */
    fun getType(): Int {
        val isTypeNotEmpty =
            typeGoods.dataList?.isNotEmpty() ?: false
        val isRecommendNotEmpty =
            recommendGoods.dataList?.isNotEmpty() ?: false
        if (isTypeNotEmpty && !isRecommendNotEmpty) {
            return 1
        } else if (isRecommendNotEmpty) {
            return 4
        } else if (0 != lastCount) {
            return 2
        } else {
            return 5
        }
    }

    //最后一页的数据条数
    var lastCount = 0

    //合并分页加载的数据
    fun merge(now: GoodsDataBean) {
        // For example, held items [a, b] and a new page [c] leave typeGoods as the new page object
        // holding [a, b, c]. Both casts need dataList to be a MutableList at run time.
        when {
            //已有分类商品
            !typeGoods.dataList.isNullOrEmpty() -> {
                // temp1 must be filled before the clear below, because after the assignment
                // now.dataList and typeGoods.dataList are the same list.
                temp1.clear()
                temp1.addAll(typeGoods.dataList ?: emptyList())
                temp1.addAll(now.dataList ?: emptyList())
                typeGoods = now
                (now.dataList as MutableList<AllTypeGoodsBean>).clear()
                (typeGoods.dataList as MutableList<AllTypeGoodsBean>).addAll(temp1)
            }
            //没有已加载的分类商品
            else -> {
                // The first page, or a page that follows an empty list, is taken as it is.
                typeGoods = now
            }
        }
    }
}
