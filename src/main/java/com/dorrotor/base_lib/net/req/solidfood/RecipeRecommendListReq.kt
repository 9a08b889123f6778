/*
 * Paged recommendation request; all four fields are nullable and have no defaults.
 */
package com.dorrotor.base_lib.net.req.solidfood

data class RecipeRecommendListReq(
    val bizType: Int?,
    val id: Long?,
    val pageSize: Long?,
    val currentPage: Long?
)
