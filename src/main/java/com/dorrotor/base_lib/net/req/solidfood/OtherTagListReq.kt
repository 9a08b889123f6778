package com.dorrotor.base_lib.net.req.solidfood

/** Recipes recommended beside a tag whose own recipes don't fit the baby's age. */
data class OtherTagListReq(
    val currentPage: Long,
    val pageSize: Long,
    val tagId: Long?,
)
