/*
 * Carries one mutable tradeId, which defaults to zero when not supplied.
 */
package com.dorrotor.base_lib.net.pay.req

data class MyTradeStateReq (
    var tradeId: Long = 0
)
