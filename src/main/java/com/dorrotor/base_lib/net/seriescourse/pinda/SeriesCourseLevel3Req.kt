package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 获取系列课一节课的学习详情
 */
data class SeriesCourseLevel3Req(
    var seriesCourseId: Long,
    var courseId: Long,
    var relaId: Long,
    var bizSymbol: String?
)
