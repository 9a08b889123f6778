package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace node for a click on a page's floating window (poster).
 */
object YNFloatWindowResult {

    @JvmOverloads
    fun recordFloatWindowNode(pageName: String?, floatType: String?, id: Long, isMain: Boolean = false) {
        YieldNodeBean().apply {
            nodeName = if (isMain) "首页浮窗" else "浮窗"
            this.pageName = pageName
            cType = floatType
            cName = floatType
            cId = id
        }.record()
    }
}
