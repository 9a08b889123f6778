package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes of the knowledge (course) pages.
 */
object YNKnowledge {

    /** A course opened from a course list of an existing category (its name). */
    fun recordExistNode(name: String?) {
        YieldNodeBean().apply {
            nodeName = "课程分类"
            pageName = "课程分类页"
            cName = name
        }.record()
    }

    /** A page entered (its name, e.g. a community topic page). */
    fun recordEnterNode(name: String?) {
        YieldNodeBean().apply {
            nodeName = "进入页面"
            pageName = name
        }.record()
    }
}
