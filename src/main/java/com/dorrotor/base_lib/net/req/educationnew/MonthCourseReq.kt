package com.dorrotor.base_lib.net.req.educationnew

/** One month's course: by month for buyers, by the baby's birthday for the free course. */
data class MonthCourseReq(
    val seriesCourseId: Long,
    val bizType: Int,
    val bizSymbol: String,
    val month: Int?,
    val courseId: Long?,
    val babyBirthDay: String?,
    val isRenewMonth: Boolean?
)
