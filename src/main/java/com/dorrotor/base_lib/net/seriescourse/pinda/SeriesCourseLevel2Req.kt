package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 获取系列课一个阶段的课程
 */
data class SeriesCourseLevel2Req(
    var seriesCourseId: Long,
    var courseId: Long,
    var bizSymbol: String?
)
