/*
 * Records a yield trace node for a course tapped in search results. The two public entries differ
 * only in the page name of the results tab.
 */
package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.bean.CourseItemBean
import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes for a click on a search result.
 */
object YNSearchResult {

    @JvmStatic
    fun recordCoursePageCourse(position: Int, bean: CourseItemBean?) {
        record("搜索结果页_课程", position, bean)
    }

    @JvmStatic
    fun recordAllPageCourse(position: Int, bean: CourseItemBean?) {
        record("搜索结果页_全部", position, bean)
    }

    private fun record(pageName: String, position: Int, bean: CourseItemBean?) {
        YieldNodeBean().apply {
            nodeName = "搜索结果"
            this.pageName = pageName
            cType = "课程"
            cIndex = position
            // A null bean still records a node, just with no course id or title.
            cId = bean?.courseId
            cName = bean?.courseTitle
        }.record()
    }
}
