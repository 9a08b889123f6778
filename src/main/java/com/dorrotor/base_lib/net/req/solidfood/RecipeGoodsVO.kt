/*
 * Recipe goods entry with several nullable price fields; type is the only field that can change
 * after construction.
 */
package com.dorrotor.base_lib.net.req.solidfood

class RecipeGoodsVO(
    val goodsId: Long?,
    var type: Int?,
    val goodsName: String?,
    val introduction: String?,
    val stock: Long?,
    val sellPrice: Long?,
    val originalPrice: Long?,
    val originalSellPrice: Long?,
    val pictures: List<String>?,
    val status: Int?,
    val appPrice: Long?,
    val memberPrice: Long?,
    val activityId: Long?
) {
    /**
     * Alias for originalSellPrice, read afresh on each access.
     */
    val originPriceActual: Long?
        get() = originalSellPrice

    /**
     * 是否可购买,始终可购买
     */
    fun canBuy() = true
}
