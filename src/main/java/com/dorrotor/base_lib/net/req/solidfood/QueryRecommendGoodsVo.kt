/*
 * Immutable recommended-goods entry; every field is nullable, so each read must handle null.
 */
package com.dorrotor.base_lib.net.req.solidfood

data class QueryRecommendGoodsVo(
    val id: Long?,
    val name: String?,
    val priceMap: PriceMap?,
    val pictures: List<String>?,
    val sellPrice: Long?,
    val status: Int?,
    val stock: Long?,
    val activityId: Long?,
)
