package com.dorrotor.seriescourse.learn.event

/**
 * 刷新系列课列表
 */
data class SeriesCourseRefreshEvent (
    var type: Int = 0,

    var msg: String? = null,

    var relaId: Long = 0L,

    var progress: Float = 0f,
)
