package com.dorrotor.base_lib.net.res.solidfood

/** A recipe of a tag's list, as the tag list request answers it. */
data class TagListRes(
    val id: Long?,
    val title: String?,
    val subTitle: String?,
    val headImages: String?,
    val pageview: Long?,
    val collection: Long?,
    val contentId: String?,
    val tags: List<TagRes>?,
    val ageTags: List<AgeTagRes>?,
    val isCollection: Boolean?,
)

data class TagRes(val tagId: Long?, val tagName: String?, val categoryId: Long?)

data class AgeTagRes(val tagId: Long?, val tagName: String?, val categoryId: Long?)
