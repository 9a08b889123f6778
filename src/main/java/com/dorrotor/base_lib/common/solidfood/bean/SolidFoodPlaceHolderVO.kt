/*
 * Carries the fields of a placeholder entry, each nullable and with no default value.
 */
package com.dorrotor.base_lib.common.solidfood.bean

data class SolidFoodPlaceHolderVO(
    val id: Long?,
    val type: Int?,
    val name: String?,
    val picture: String?,
    val url: String?,
    val liteUrl: String?,
    val wxAppId: String?,
    val seq: Int?,
)
