package com.dorrotor.base_lib.net.seriescourse.neweducation

/** One week of child education: its lessons between a welcome (head) and a closing (end) audio. */
data class EducationWeekCourseBean(
    var bizSymbol: String = "",
    var bizType: Int = 0,
    var categoryId: Long = 0,
    var categoryName: String? = "",
    var hasTryNum: Int = 0,
    var totalTryNum: Int = 0,
    var subscribers: Long = 0,
    var head: AudioItem? = null,
    var end: AudioItem? = null,
    var courseSourceList: MutableList<CourseSource>? = null
)
