package com.dorrotor.base_lib.net.seriescourse.neweducation

/** The head picture of a user who has learned a lesson. */
data class LearnedHead(
    var head: String? = "",
    var userId: Long = 0
)
