/*
 * Wraps one reassignable userId in a Kotlin data class, so equality compares it.
 */
package com.dorrotor.base_lib.net.req

data class GetBabyInfoReq(var userId: Long)
