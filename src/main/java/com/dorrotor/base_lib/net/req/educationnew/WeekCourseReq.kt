package com.dorrotor.base_lib.net.req.educationnew

/** One week's lessons; relaId is left out when null. */
data class WeekCourseReq(
    val seriesCourseId: Long,
    val categoryId: Long,
    val courseId: Long,
    val relaId: Long? = null
)
