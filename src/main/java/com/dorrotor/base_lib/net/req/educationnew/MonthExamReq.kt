/*
 * Names one month exam paper within a series course and course.
 */
package com.dorrotor.base_lib.net.req.educationnew

data class MonthExamReq(val paperId: Long, val seriesCourseId: Long, val courseId: Long)
