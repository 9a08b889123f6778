package com.dorrotor.base_lib.net.req.educationnew

/**
 * One page of a course's records; relaId and light are left out when null.
 */
data class CourseRecordReq(
    val pageNumber: Int,
    val seriesCourseId: Long = 0,
    val courseId: Long = 0,
    val relaId: Long? = null,
    val light: Int? = null
)
