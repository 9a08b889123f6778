package com.dorrotor.base_lib.net.req

/**
 * Asks for the ad resources of one type (1 splash, 2 home popup, 3 floating poster, ...) at one
 * position (a page key such as "APP_BUY_COURSE", or the app's terminal).
 */
data class AdReq(var type: Int, var position: String?)
