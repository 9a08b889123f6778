package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 查询老师的回复评价
 */
data class SeriesCourseTeacherReplyReq(
        var courseId: Long,
        var bizType: Int = 13,
        var bizSymbol: String?,
        var replyType: Int = 1,
        var pageSize: Int = 10,
        var lastReplyId: Long? = null)
