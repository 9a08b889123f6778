package com.dorrotor.base_lib.net.req.educationnew

/**
 * 妈妈课: the list of the user's mother courses, whether the user has one, or one course (subCourseId).
 */
data class MotherCourseReq(
    var seriesCourseId: Long? = null,
    var bizSymbol: String? = null,
    var bizType: Int? = null,
    var courseId: Long? = null,
    var subCourseId: Long? = null
)
