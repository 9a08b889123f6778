/*
 * Request holding one order number, required since it has no default.
 */
package com.dorrotor.base_lib.net.member

data class BuyOrReMemberGuideReq(
    val orderNo: Long
)
