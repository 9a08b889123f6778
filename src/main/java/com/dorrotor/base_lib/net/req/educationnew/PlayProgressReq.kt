package com.dorrotor.base_lib.net.req.educationnew

/** A lesson's play state: status 1 playing, 2 complete; sourceCode tells trial from paid play. */
data class PlayProgressReq(
    val bizSymbol: String?,
    val bizType: Int?,
    val relaId: Long?,
    val courseId: Long?,
    val sourceCode: Int,
    val status: Int
)
