/*
 * currentPage defaults to 1 and pageSize to 10 when not supplied.
 */
package com.dorrotor.base_lib.net.req

data class RollingBarrageReq(
    val currentPage:Int = 1,
    val pageSize:Int = 10
)
