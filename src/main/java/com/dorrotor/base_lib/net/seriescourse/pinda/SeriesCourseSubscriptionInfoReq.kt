package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 获取系列课订阅信息
 */
data class SeriesCourseSubscriptionInfoReq(
    var courseId: Long,
    var bizSymbol: String?)
