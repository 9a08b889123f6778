package com.dorrotor.base_lib.common.solidfood.bean

/**
 * One recipe card of the solid food lists. The order of the fields is the order RecipePostVH
 * destructures them in. id -1 marks an invisible filler card.
 */
data class SolidFoodRecipeItemVO(
    val id: Long?,
    val title: String?,
    val subTitle: String?,
    val headImages: String?,
    val pageViewCount: Long?,
    val likeCount: Long?,
    val contentId: String?, // 视频内容，有则显示视频标记
    val tags: List<TagVO>?,
    val ageTags: List<AgeTagVO>?,
    val isLike: Boolean?,
) {
    data class TagVO(val tagId: Long?, val tagName: String?, val categoryId: Long?)

    data class AgeTagVO(val tagId: Long?, val tagName: String?, val categoryId: Long?)
}
