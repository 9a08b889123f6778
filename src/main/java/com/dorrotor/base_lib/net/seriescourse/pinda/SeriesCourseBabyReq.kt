package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 获取或设置专属课程的宝宝身份；babyId 为空时只获取（没有则创建）
 */
data class SeriesCourseBabyReq(
    var seriesCourseId: Long = 0,
    var bizSymbol: String? = null,
    var babyId: String? = null
)
