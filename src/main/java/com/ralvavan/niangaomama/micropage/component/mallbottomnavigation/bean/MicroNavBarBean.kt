/*
 * Holds the settings of a micro-page bottom navigation bar component: border, label and cart
 * colours, label texts, a goods list and display flags. Some flags are Int, where 1 means shown,
 * and one is a String, where "1" means shown; the two helpers turn these into booleans.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean

class MicroNavBarBean : BaseMicroComponentBean() {

    /**
     * 边框颜色
     */
    var borderColor: String = ""

    var isShowCart: Int = 0                   //是否展示购物车icon, 1代表展示 0代表不展示

    /**
     * 是否展示开团标识
     */
    var isShowGoBuyBtn: Int = 0

    /**
     * 左上角角标名称
     */
    var saleCornerLabel: String = ""

    /**
     * 是否展示主图标识，1代表展示
     */
    var mainImageSign: Int = 0

    /**
     * 开团文案
     */
    var leftLabel: String = ""

    /**
     * 闪购副标题
     */
    var rightLabel: String = ""

    /**
     * 标签背景色
     */
    var labelBgColor: String = ""

    /**
     * 购物车背景色
     */
    var cartBgColor: String = ""

    /**
     * 是否展示月龄标签，"1"代表展示
     */
    var isShowMonthAgeLabel: String = ""

    var list: List<AllGoodsBeanNotUse> = arrayListOf()

    /**
     * Only the exact text "1" gives true; the empty default, "0" or any other text gives false.
     */
    fun isShowMonthAgeLabelBoolean(): Boolean {
        return "1" == isShowMonthAgeLabel
    }

    /**
     * Any value other than 1, including the default 0, reads as not shown.
     */
    fun isShowMainImageSign(): Boolean {
        return 1 == mainImageSign
    }


}
