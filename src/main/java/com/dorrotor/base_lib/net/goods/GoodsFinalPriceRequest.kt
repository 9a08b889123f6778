/*
 * Identifies the goods and SKU for a final-price query; the activity id may be null.
 */
package com.dorrotor.base_lib.net.goods

data class GoodsFinalPriceRequest(val goodsId: Long, val skuId: Int, val activityId: Long?)
