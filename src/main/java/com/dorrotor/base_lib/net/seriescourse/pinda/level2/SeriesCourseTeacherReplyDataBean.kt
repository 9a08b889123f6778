package com.dorrotor.base_lib.net.seriescourse.pinda.level2

/**
 * 老师对宝宝作品的最新回复: the post replied to and the reply's words.
 */
class SeriesCourseTeacherReplyDataBean {
    var postId: Long = 0
    var replyDesc: String? = null
}
