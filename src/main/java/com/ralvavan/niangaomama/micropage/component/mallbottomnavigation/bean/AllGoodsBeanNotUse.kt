/*
 * Holds one micro-page goods module read from JSON: three nullable lists of table rows, cards and
 * goods sit beside the module's own ids, ordering and naming fields. isAllTypeTab turns
 * recommendMode into a choice between grouped and all-goods display.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Description  所有的商品数据实体类
 *
 */
class AllGoodsBeanNotUse {


    //表格数据
    @SerializedName("activity 35Table")
    var activity35table: List<TableBean>? = null

    /**
     * 卡券列表
     */
    var cardList: List<CardBean>? = null

    /**
     * 商品列表
     */
    var goodsList: List<GoodsBean>? = null

    /**
     * 0：按类型 1：所有商品
     */
    var recommendMode: Int = 0

    var sessionSort: String = ""

    /**
     * 是否为全部商品模式（recommendMode 为 1）
     */
    fun isAllTypeTab(): Boolean {
        // Any value other than 1, including unknown modes, counts as by-type.
        return recommendMode == 1
    }


    var createTime: Long = 0

    var pageId: Int = 0 //微页面id

    var placeType: Int = 0

    var sessionName: String = ""//模块名称

    var extensions: String = ""

    var id: Long = 0

    var microPageDataId: Long = 0

    var idx: Int = 0

    var uuid: String = ""

    var artificialAllocation //人工分配
            : Int = 0

    /**
     * A plain mutable property that maps from JSON like the others, since the class does not
     * implement Serializable.
     */
    var serialVersionUID: Long = 0

    /**
     * Entries stay raw JsonObjects, so category fields are read by key.
     */
    var categoryList: List<JsonObject>? = null

    /**
     * Every field is nullable, so readers must handle absent values.
     */
    data class CardBean(
        var createTime: Long?,
        var id: Int?,
        var idx: Int?,
        var image: String?,
        var location: Int?,
        var microPageDataId: Int?,
        var monthAge: String?,
        var pageId: Int?,
        var tabId: Int?,
        var urlType: String?,
        var useUrl: String?,
        var useUrlApp: String?,
        var useUrlWx: String?
    )

    data class GoodsBean(
        var createTime: Long?,
        var startTime: Long?,
        var mixedPageId: Long?,
        var goodsId: Int?,
        var goodsWeight: Int?,
        var id: Int?,
        var idx: Int?,
        var image: String?,
        var leftLabel: String?,
        var microPageDataId: Int?,
        var monthAge: String?,
        var pageId: Int?,
        var rightLabel: String?,
        var status: Int?,
        var tabId: Int?,
        var title1: String?
    )

    /**
     * Fields default to empty or zero instead of null.
     */
    class TableBean {

        var monthAge: String = ""
        var location: Int = 0
        var startTime: Long = 0
        var endTime: Long = 0
        var list: String = ""


    }
}
