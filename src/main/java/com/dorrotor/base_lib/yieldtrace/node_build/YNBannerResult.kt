package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace node for a click on a page's common banner.
 */
object YNBannerResult {

    fun recordCommonBannerNode(pageName: String?) {
        YieldNodeBean().apply {
            nodeName = "banner"
            this.pageName = pageName
            cType = "banner"
        }.record()
    }
}
