package com.dorrotor.base_lib.net.goods

/**
 * The goods recommended on the payment result page: scenario, user and page size;
 * openRecFlag 1 when the user allows personal recommendations.
 */
data class PaymentGoodsRecommendReq @JvmOverloads constructor(
    var scenarioId: Long = 0,
    var userId: Long = 0,
    var size: Int = 50,
    var openRecFlag: Int = 1,
)
