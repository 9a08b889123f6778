/*
 * Pairs courseId with id; both Longs are required and have no defaults.
 */
package com.dorrotor.base_lib.net.req

data class GetCourseSeckillInfoReq (
    val courseId: Long,
    val id: Long
)
