/*
 * Two solid-food home request bodies; the first defaults bizType to 0 and solidFoodType to null
 * when they are omitted.
 */
package com.dorrotor.base_lib.net.req.solidfood

data class SolidFoodsHomeReq(var bizType: Int = 0, var solidFoodType: Int? = null)

data class FuShiHomeListReq(val bizType: Int, val pageSize: Int, val pageNumber: Int)
