/*
 * Paged tag request; leaving paging out fetches the first page of 20 items.
 */
package com.dorrotor.base_lib.net.req.solidfood

data class TagListReq(
    val tagId: Long?,
    //start page is 0
    val currentPage: Long = 0,
    val pageSize: Long = 20,
)
