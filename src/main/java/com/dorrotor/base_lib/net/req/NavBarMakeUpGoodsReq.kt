/*
 * Seven immutable fields without defaults, so every call site must supply all of them.
 */
package com.dorrotor.base_lib.net.req

data class NavBarMakeUpGoodsReq(
    val monthAge: String,
    val microPageId: Long,
    val tabId: Long,
    val dataIndex: Int,
    val pageNum: Int,
    val pageSize: Int,
    val tableIndex: Int
)
