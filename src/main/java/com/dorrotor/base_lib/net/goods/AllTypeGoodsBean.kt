/*
 * Goods item model extending MicroGoodsBean, with table, pricing, label and link fields that are
 * all mutable and default to zero or null. Its helpers derive display flags and an exposure type
 * from hotTag, which is not declared here, and from newPopularType.
 */
package com.dorrotor.base_lib.net.goods

import com.google.gson.JsonArray
import com.dorrotor.base_lib.micropage.MicroGoodsBean

class AllTypeGoodsBean(
    var row: Int = 0,
    var cloumn: Int = 0,
    var tableData: TableInfo? = null,
    var activityTypes: Int = 0,
    var categoryId: Int = 0,
    var goodsLabel: List<String>? = null,
    var location: Int = 0,
    var lowestSkuPrice: Int = 0,
    var monthAge: String? = null,
    var sales: Int = 0,
    var syncStock: Int = 0,
    var tableInfo: List<JsonArray>? = null,
    var type: Int = 0,
    var urlType: String? = null,
    var useUrl: String? = null,
    var useUrlApp: String? = null,
    var useUrlWx: String? = null,
    var v: Int = 0,
    var exposeIndex: Int = 0,    //商品位置
    var newPopularType: Int = 0,    //商品标签【1:新品 2:人气】
    var formatProductName: String? = null,
    var finalPrice: Long = 0,
    var finalPriceType: Int = 0,
) : MicroGoodsBean() {

    /**
     * Returns true unconditionally for every instance.
     */
    override fun isSupportHot(): Boolean {
        return true
    }

    //是否显示商品热销标签
    fun showHotTag() : Boolean{
        // Only the exact value 1 shows the tag.
        return hotTag == 1
    }

    //是否显示新品or人气图标
    fun showNewProductIcon(): Boolean{
        // Values 1 and 2 both show an icon; the default 0 or any other value hides it.
        return newPopularType == 1 || newPopularType == 2
    }

    //获取该商品的曝光类型：新品=2; 人气=3; 其他=1
    fun getExposureCommodityType(): Int{
        var type = 1
        // Maps 1 to 2 and 2 to 3; any other value, including the default 0, yields 1.
        when(newPopularType){
            1 ->{
                type = 2
            }
            2 ->{
                type = 3
            }
            else->{
                type = 1
            }
        }
        return type
    }
}
