/*
 * Pairs an order number with a goods id, both required mutable Long values.
 */
package com.dorrotor.base_lib.net.member

data class MemberTrade(
    var orderNo: Long,
    var goodsId: Long
)
