package com.dorrotor.base_lib.net.goods

/**
 * Asks whether the user is still a new mall user (has never bought in the mall).
 */
data class GoodsNewUserReq(
    var userId: Long = 0
)
