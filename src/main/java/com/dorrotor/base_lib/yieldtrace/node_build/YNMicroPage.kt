/*
 * Builds yield trace nodes from micro page events and records each one at once. The component bean
 * supplies the page id, floor index, type, alias and test fields, and each of these is left null
 * when the bean is null.
 */
package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes for micro pages: a click on a component's node, the top shop cart button.
 */
object YNMicroPage {

    fun recordMicroNodeClick(info: MicroNodeClickInfo) {
        val component = info.componentBean
        YieldNodeBean().apply {
            nodeName = "微页面组件"
            pageName = info.pageName
            pageType = "微页面"
            // Because of the safe call, a missing bean or id leaves pageId null rather than the
            // text "null".
            pageId = component?.microPageId?.toString()
            cIndex = info.cIndex
            cIndexBackground = component?.trackFloorIndex
            sIndex = info.sIndex
            secondSindex = info.secondSindex
            cType = component?.type
            cName = component?.trackerAlias
            cTop = info.adapterTop
            testId = component?.testId
            testStatus = component?.testStatus
        }.record()
    }

    fun recordTopShopCartClick(title: String?, pageId: String?) {
        YieldNodeBean().apply {
            nodeName = "购物车"
            pageName = title
            pageType = "微页面"
            this.pageId = pageId
            cType = "购物车"
        }.record()
    }
}
