/*
 * Recipe detail request; bizType defaults to 101 unless the caller overrides it.
 */
package com.dorrotor.base_lib.net.req.solidfood

data class RecipeDetailReq(
    var id: Long?,
    var bizType: Int = 101
)
