/*
 * Maps the in-progress and the ended activity lists of the server response onto
 * SocialCommonActivityBean objects, both through one private converter. Each activity becomes one
 * bean, and its lore entries become class beans; missing strings become empty strings.
 */
package com.dorrotor.niangaomama.learn.social.item

import com.dorrotor.base_lib.net.res.learn.LearnGamListRes
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonClassBean

/**
 * Turns the server's social-class activities into the beans the social lists show. A null list
 * gives an empty one.
 */
object BeanConvertUtil {

    fun convertInHandActivityBeanList(list: List<LearnGamListRes.HaveInHandListBean>?): ArrayList<SocialCommonActivityBean> =
        convertActivityBeanList(list)

    fun convertEndActivityBeanList(list: List<LearnGamListRes.EndListBean>?): ArrayList<SocialCommonActivityBean> =
        convertActivityBeanList(list)

    /**
     * Both public functions delegate here, so both element types must be GamActivityBean subtypes;
     * the result is always a new list.
     */
    private fun convertActivityBeanList(list: List<LearnGamListRes.GamActivityBean>?): ArrayList<SocialCommonActivityBean> {
        val result = ArrayList<SocialCommonActivityBean>()
        list?.forEach { activity ->
            result.add(SocialCommonActivityBean().apply {
                bgUrl = activity.bgUrl ?: ""
                targetUrl = activity.targetUrl
                // A null loreList leaves classList null, not empty, unlike the outer list.
                classList = activity.loreList?.map { lore ->
                    SocialCommonClassBean().apply {
                        loreId = lore.loreId
                        frontCover = lore.frontCover ?: ""
                        title = lore.title ?: ""
                        duration = lore.duration
                        contentId = lore.contentId ?: ""
                    }
                }?.toMutableList()
            })
        }
        return result
    }
}
