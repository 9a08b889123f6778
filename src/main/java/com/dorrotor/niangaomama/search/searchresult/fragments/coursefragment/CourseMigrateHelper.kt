/*
 * Copies the same eleven course fields, in either direction, between CourseItemBean and
 * SearchAllCourseVO, with no other changes.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment

import com.dorrotor.base_lib.bean.CourseItemBean
import com.dorrotor.base_lib.net.res.search.SearchAllCourseVO

/**
 * Moves courses between the course tab's bean and the search row the course adapter shows.
 */
object CourseMigrateHelper {

    @JvmStatic
    fun migrate(list: List<CourseItemBean>): List<SearchAllCourseVO> = list.map {
        // The arguments are positional, so their order has to follow the constructor's parameters.
        SearchAllCourseVO(it.courseId, it.courseTitle, it.subTitle, it.frontCover, it.bizType, it.type,
            it.sourceType, it.price, it.courseDetailUrl, it.requestId, it.opsRequestMisc)
    }

    @JvmStatic
    fun migrate2CourseItemBean(vo: SearchAllCourseVO?): CourseItemBean? {
        // A null row gives null.
        if (vo == null) return null
        return CourseItemBean().apply {
            courseId = vo.courseId
            courseTitle = vo.courseTitle
            subTitle = vo.subTitle
            frontCover = vo.frontCover
            bizType = vo.bizType
            type = vo.type
            sourceType = vo.sourceType
            price = vo.price
            courseDetailUrl = vo.courseDetailUrl
            requestId = vo.requestId
            opsRequestMisc = vo.opsRequestMisc
        }
    }
}
