/*
 * Holds the component's settings: categoryList, listLength and both labels go into the goods
 * request, while column, borderColor and the two button flags steer layout and binding.
 */
package com.ralvavan.niangaomama.micropage.component.categoryalgo

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.net.goodscategoryalgo.CategoryId

class MicroCategoryAlgoBean : BaseMicroComponentBean() {

    var categoryList: List<CategoryId>? = null

    //是否展示购物车: 1 展示 0 不展示
    var isShowCart: Int = 0

    //是否展示去购买: 1 展示 0 不展示
    var isShowGoBuyBtn: Int = 0

    var listLength: Int = 0

    var borderColor: String = ""
    //样式: 1 一列 2 两列
    var column: Int = 2

    var leftLabel: String = ""

    var rightLabel: String = ""
}
