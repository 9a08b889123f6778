package com.dorrotor.base_lib.net.goodscategoryalgo

import com.dorrotor.base_lib.micropage.MicroGoodsBean

/**
 * @Description :  算法品类推荐商品返回参数
 */
class Goods(
    var sales: Long = 0,  //销量
    var goodsLabel: List<String>? = null  //商品标签
) : MicroGoodsBean()
