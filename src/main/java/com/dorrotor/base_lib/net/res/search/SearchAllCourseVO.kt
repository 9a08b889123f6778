package com.dorrotor.base_lib.net.res.search

/**
 * A course row of the search results ("全部" and the course tab).
 */
data class SearchAllCourseVO(
    var courseId: Long? = null,
    var courseTitle: String? = null,
    var subTitle: String? = null,
    var frontCover: String? = null,
    var bizType: Int? = null,
    var type: Int? = null,
    var sourceType: Int? = null,
    var price: Long? = null,
    var courseDetailUrl: String? = null,
    var requestId: String? = null,
    var opsRequestMisc: String? = null
)
