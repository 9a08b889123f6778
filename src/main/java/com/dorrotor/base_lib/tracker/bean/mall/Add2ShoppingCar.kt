/*
 * Plain mutable data holder for one product SKU: where it was picked from, its commodity, three
 * category levels, two prices, a quantity and a flag. Every field stays null or zero until a
 * caller sets it.
 */
package com.dorrotor.base_lib.tracker.bean.mall

class Add2ShoppingCar {
    var source_page: String? = null
    var source_page_name: String? = null
    var refer_page_name: String? = null
    var source_unit: String? = null
    var sku_id: Long = 0
    var sku_name: String? = null
    var commodity_id: String? = null
    var commodity_name: String? = null

    var micropage_id: Long? = null
    var category_id_1: String? = null
    var category_1: String? = null
    var category_id_2: String? = null
    var category_2: String? = null
    var category_id_3: String? = null
    var category_3: String? = null
    var sell_price = 0f
    var commodity_price = 0f
    var haitaomall: Boolean? = null
    var sku_num = 0
}
