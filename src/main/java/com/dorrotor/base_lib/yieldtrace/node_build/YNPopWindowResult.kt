package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace node for a click on a popup window.
 */
object YNPopWindowResult {

    fun recordPopWindowNode(pageName: String?, popupType: String?, id: Long) {
        YieldNodeBean().apply {
            nodeName = "弹窗"
            this.pageName = pageName
            cType = popupType
            cName = popupType
            cId = id
        }.record()
    }

    /**
     * As above, for a popup that may have been closed instead: only a click is a node.
     */
    fun recordPopWindowNode(pageName: String?, popupType: String?, id: Long, isClick: Boolean) {
        if (isClick) {
            recordPopWindowNode(pageName, popupType, id)
        }
    }
}
