/*
 * Turns tag-list network responses into display items for the solid-food list. Each response entry
 * becomes one recipe item, wrapped in an item whose placeholder is null. processData handles list
 * responses and processDetailData handles detail responses, and both follow the same steps with
 * their own converter pair. Each entry's tags are grouped by category id 6 and 7, one random tag
 * is kept from each non-empty group through getRandom, every age tag is mapped as is, and counts
 * and the like flag are copied. Both functions switch to the IO dispatcher, so they must be called
 * from a coroutine.
 */
package com.ralvavan.fushi.tag.list

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.net.res.solidfood.AgeTagRes
import com.dorrotor.base_lib.net.res.solidfood.SolidDetailAgeTagRes
import com.dorrotor.base_lib.net.res.solidfood.SolidDetailTagListRes
import com.dorrotor.base_lib.net.res.solidfood.SolidDetailTagRes
import com.dorrotor.base_lib.net.res.solidfood.TagListRes
import com.dorrotor.base_lib.net.res.solidfood.TagRes
import com.dorrotor.base_lib.utils.nlog.NLog
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SolidFoodTagProcessor {

    const val TAG = "SolidFoodTagProcessor"

    /**
     * A null input returns null and an empty input returns an empty list. Output order follows
     * input order. An exception inside the loop is caught and printed, so the caller gets the
     * items built before the failure rather than an exception.
     */
    suspend fun processData(tagListResponse: List<TagListRes>?): MutableList<SolidFoodItemVO>? {
        if (tagListResponse == null) return null

        val solidFoodItems = mutableListOf<SolidFoodItemVO>()

        // withContext suspends the caller until the block ends, so the list is complete, or
        // stopped at a failure, before it is returned.
        withContext(Dispatchers.IO) {
            try {
                NLog.info(TAG, "threadName = ${Thread.currentThread().name}")
                for (tagListRes in tagListResponse) {
                    val tags = mutableListOf<SolidFoodRecipeItemVO.TagVO>()
                    val categoryId6Tags = mutableListOf<SolidFoodRecipeItemVO.TagVO>()
                    val categoryId7Tags = mutableListOf<SolidFoodRecipeItemVO.TagVO>()

                    // Null tags count as empty, and tags of any category other than 6 or 7 are
                    // dropped. For example, categories [6, 6, 7, 3] give two tags in group 6, one
                    // in group 7, and the 3 is discarded.
                    for (tagRes in tagListRes.tags.orEmpty()) {
                        // 根据 categoryId 分类标签
                        when (tagRes.categoryId) {
                            6L -> categoryId6Tags.add(convertTagRes2TagVO(tagRes))
                            7L -> categoryId7Tags.add(convertTagRes2TagVO(tagRes))
                        }
                    }

                    // 处理 categoryId 为 6 的标签：随机抽取一个
                    if (categoryId6Tags.isNotEmpty()) {
                        // The group-6 pick is added before the group-7 pick, so tags holds at most
                        // two entries with category 6 first. An entry with only category-7 tags
                        // gets a one-element list. Because the pick is random, the same response
                        // can yield different tags on different calls.
                        getRandom(categoryId6Tags)?.let { tags.add(it) }
                    }

                    // 处理 categoryId 为 7 的标签：随机抽取一个
                    if (categoryId7Tags.isNotEmpty()) {
                        getRandom(categoryId7Tags)?.let { tags.add(it) }
                    }

                    // 处理 ageTags（不需要特殊处理，直接映射即可）
                    val ageTags = mutableListOf<SolidFoodRecipeItemVO.AgeTagVO>()
                    // Null age tags give an empty list, and no age tag is filtered or picked at
                    // random.
                    for (ageTagRes in tagListRes.ageTags.orEmpty()) {
                        ageTags.add(convertAgeRes2AgeVO(ageTagRes))
                    }

                    // 构建 SolidFoodRecipeItemVO
                    val recipeItemVO = SolidFoodRecipeItemVO(
                        id = tagListRes.id,
                        title = tagListRes.title,
                        subTitle = tagListRes.subTitle,
                        headImages = tagListRes.headImages,
                        pageViewCount = tagListRes.pageview,
                        likeCount = tagListRes.collection,
                        contentId = tagListRes.contentId,
                        tags = tags,
                        ageTags = ageTags,
                        isLike = tagListRes.isCollection
                    )

                    // 构建 SolidFoodItemVO
                    solidFoodItems.add(SolidFoodItemVO(placeHolderVO = null, tagContentVO = recipeItemVO))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // A new list is built on every call, so the caller may change it freely.
        return solidFoodItems
    }



    /**
     * Follows processData step for step, but reads tagCategoryId, pageviewNum, collectionNum and
     * isCollect and uses the convertDetail converters. The null, empty and failure behaviour is
     * the same.
     */
    suspend fun processDetailData(tagListResponse: List<SolidDetailTagListRes>?): MutableList<SolidFoodItemVO>? {
        if (tagListResponse == null) return null

        val solidFoodItems = mutableListOf<SolidFoodItemVO>()

        withContext(Dispatchers.IO) {
            try {
                NLog.info(TAG, "threadName = ${Thread.currentThread().name}")
                for (tagListRes in tagListResponse) {
                    val tags = mutableListOf<SolidFoodRecipeItemVO.TagVO>()
                    val categoryId6Tags = mutableListOf<SolidFoodRecipeItemVO.TagVO>()
                    val categoryId7Tags = mutableListOf<SolidFoodRecipeItemVO.TagVO>()

                    for (tagRes in tagListRes.tags.orEmpty()) {
                        // 根据 categoryId 分类标签
                        when (tagRes.tagCategoryId) {
                            // The detail tag's id becomes tagId in the converter, so these VOs
                            // have the same shape as those from the list path.
                            6L -> categoryId6Tags.add(convertDetailTagRes2TagVO(tagRes))
                            7L -> categoryId7Tags.add(convertDetailTagRes2TagVO(tagRes))
                        }
                    }

                    // 处理 categoryId 为 6 的标签：随机抽取一个
                    if (categoryId6Tags.isNotEmpty()) {
                        getRandom(categoryId6Tags)?.let { tags.add(it) }
                    }

                    // 处理 categoryId 为 7 的标签：随机抽取一个
                    if (categoryId7Tags.isNotEmpty()) {
                        getRandom(categoryId7Tags)?.let { tags.add(it) }
                    }

                    // 处理 ageTags（不需要特殊处理，直接映射即可）
                    val ageTags = mutableListOf<SolidFoodRecipeItemVO.AgeTagVO>()
                    for (ageTagRes in tagListRes.ageTags.orEmpty()) {
                        ageTags.add(convertDetailAgeRes2AgeVO(ageTagRes))
                    }

                    // 构建 SolidFoodRecipeItemVO
                    val recipeItemVO = SolidFoodRecipeItemVO(
                        id = tagListRes.id,
                        title = tagListRes.title,
                        subTitle = tagListRes.subTitle,
                        headImages = tagListRes.headImages,
                        pageViewCount = tagListRes.pageviewNum,
                        likeCount = tagListRes.collectionNum,
                        contentId = tagListRes.contentId,
                        tags = tags,
                        ageTags = ageTags,
                        isLike = tagListRes.isCollect
                    )

                    // 构建 SolidFoodItemVO
                    solidFoodItems.add(SolidFoodItemVO(placeHolderVO = null, tagContentVO = recipeItemVO))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return solidFoodItems
    }



    /**
     * 将 TagRes 转换为 TagVO
     */
    fun convertTagRes2TagVO(tagRes: TagRes): SolidFoodRecipeItemVO.TagVO {
        // Copies fields one to one with no defaults, so any null from the response passes straight
        // through.
        return SolidFoodRecipeItemVO.TagVO(
            tagId = tagRes.tagId,
            tagName = tagRes.tagName,
            categoryId = tagRes.categoryId
        )
    }

    /**
     * 将 AgeTagRes 转换为 AgeTagVO
     */
    fun convertAgeRes2AgeVO(ageTagRes: AgeTagRes): SolidFoodRecipeItemVO.AgeTagVO {
        return SolidFoodRecipeItemVO.AgeTagVO(
            tagId = ageTagRes.tagId,
            tagName = ageTagRes.tagName,
            categoryId = ageTagRes.categoryId
        )
    }



    /**
     * 将 SolidDetailTagRes 转换为 TagVO：
     */
    fun convertDetailTagRes2TagVO(tagRes: SolidDetailTagRes): SolidFoodRecipeItemVO.TagVO {
        // The detail response names its fields id and tagCategoryId; they are mapped onto tagId
        // and categoryId.
        return SolidFoodRecipeItemVO.TagVO(
            tagId = tagRes.id,
            tagName = tagRes.tagName,
            categoryId = tagRes.tagCategoryId
        )
    }

    /**
     * 将 SolidDetailAgeTagRes 转换为 AgeTagVO
     */
    fun convertDetailAgeRes2AgeVO(ageTagRes: SolidDetailAgeTagRes): SolidFoodRecipeItemVO.AgeTagVO {
        // Uses the same id-to-tagId and tagCategoryId-to-categoryId mapping as the detail tag
        // converter above.
        return SolidFoodRecipeItemVO.AgeTagVO(
            tagId = ageTagRes.id,
            tagName = ageTagRes.tagName,
            categoryId = ageTagRes.tagCategoryId
        )
    }


    /**
     *  随机获取列表中的数据
     */
    fun getRandom(list: List<SolidFoodRecipeItemVO.TagVO>): SolidFoodRecipeItemVO.TagVO? {
        val size = list.size
        if (size > 0) {
            // nextInt(0, size) returns a value from 0 up to but not including size. A size of 3
            // gives index 0, 1 or 2 with equal chance. An empty list returns null, which the
            // callers' let then skips.
            val index = Random.nextInt(0, size) // 随机选择一个索引
            return list[index]
        }
        return null
    }
}
