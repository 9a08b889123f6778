package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 获取系列课目录
 */
data class SeriesCourseLevel1Req(
    var seriesCourseId: Long,
    var bizSymbol: String?
)
