/*
 * Wraps a single series course id as a request body.
 */
package com.dorrotor.base_lib.net.req.educationnew

data class TeacherReq(val seriesCourseId: Long)
