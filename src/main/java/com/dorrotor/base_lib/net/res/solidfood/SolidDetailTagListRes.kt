package com.dorrotor.base_lib.net.res.solidfood

/** A recommended recipe under a recipe's detail; its fields carry the detail names. */
data class SolidDetailTagListRes(
    val id: Long?,
    val title: String?,
    val subTitle: String?,
    val headImages: String?,
    val pageviewNum: Long?,
    val collectionNum: Long?,
    val contentId: String?,
    val tags: List<SolidDetailTagRes>?,
    val ageTags: List<SolidDetailAgeTagRes>?,
    val isCollect: Boolean?,
)

data class SolidDetailTagRes(val id: Long?, val tagName: String?, val tagCategoryId: Long?)

data class SolidDetailAgeTagRes(val id: Long?, val tagName: String?, val tagCategoryId: Long?)
