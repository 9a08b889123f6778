/*
 * Activity and success-redirect fields; each defaults to zero, false or empty, and only
 * successPackPicture is reassignable.
 */
package com.dorrotor.base_lib.net.member

data class BuyOrReMemberGuideBean(
    val activityId: Int = 0,
    val joinActivity: Boolean = false,
    val subscriptionType: Int = 0,
    val successMiniProgramRedirectPageId: Int = 0,
    var successPackPicture: String = "",
    val successRedirectPageId: Int = 0,
    val successRedirectPageName: String = "",
)
