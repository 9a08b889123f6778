package com.dorrotor.base_lib.net.req.educationnew

/** The answers to a month's exam paper, one UserChoice per question. */
class ExamResultReq(
    val paperId: Long,
    val seriesCourseId: Long,
    val courseId: Long,
    val choices: Array<UserChoice>
)

data class UserChoice(val questionsId: Long, val userChoice: String?)
