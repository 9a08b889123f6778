package com.dorrotor.base_lib.net.seriescourse

/**
 * 获取系列课试听页
 */
data class SeriesAuditionReq(
    var courseId: Long,
    var bizType: Int,
    var bizSymbol: String?
)
