package com.dorrotor.base_lib.net.req.solidfood

/** A recommended good's other prices, in fen: the member price and the original selling price. */
data class PriceMap(
    val memberPrice: Long?,
    val originSellPrice: Long?,
)
