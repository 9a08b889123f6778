package com.dorrotor.base_lib.net.seriescourse.neweducation

/**
 * The user's state in a series course; count, linkUrl, miniProgramUrl and appId are filled on the
 * client from the experience card info.
 */
data class UserStatusBean(
    var isBuy: Boolean = false,
    var buyUser: Boolean = false,
    var hasGetGift: Int = 0,
    var renewalStatus: Int = 0,
    var renewalDays: Int? = null,
    var renewalSubscribers: Int = 0,
    var ontrailBirthday: Long? = null,
    var count: Int = 0,
    var linkUrl: String? = null,
    var miniProgramUrl: String? = null,
    var appId: String? = null
)
