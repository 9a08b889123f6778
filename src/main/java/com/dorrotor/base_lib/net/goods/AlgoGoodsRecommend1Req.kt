/*
 * Mutable data-class request fields, each defaulting to a fixed integer value.
 */
package com.dorrotor.base_lib.net.goods

data class AlgoGoodsRecommend1Req(
    var size: Int = 50,
    var scenarioId: Int = 13,
    var openRecFlag: Int = 1,
    var wrapCopyWritingInfo: Int = 0,
    var useCaseType: Int = 1,
)
