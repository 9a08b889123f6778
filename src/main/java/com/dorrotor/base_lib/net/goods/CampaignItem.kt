/*
 * Immutable campaign entry; both description strings may be null.
 */
package com.dorrotor.base_lib.net.goods

data class CampaignItem(
    val discountPrice: Int,
    val minusDecs: String?,
    val numsDecs: String?
)
