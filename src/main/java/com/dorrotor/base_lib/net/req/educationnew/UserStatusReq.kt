/*
 * Series course id, with business type and symbol defaulting to null.
 */
package com.dorrotor.base_lib.net.req.educationnew

data class UserStatusReq(val seriesCourseId: Long, val bizType: Int? = null, val bizSymbol: String? = null)
