package com.dorrotor.base_lib.net.seriescourse

/**
 * 系列课一节课学完：业务、课程与进度类型（107 拼搭盒子，110 艺术盒子）
 */
data class SeriesCourseLearnedReq(
    var bizSymbol: String?,
    var bizType: Int,
    var sourceId: Long,
    var relaId: Long,
    var courseId: Long,
    var progressType: Int
)
