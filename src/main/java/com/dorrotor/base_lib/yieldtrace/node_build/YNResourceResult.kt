package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes for the app's own resources: the splash ad and push messages.
 */
object YNResourceResult {

    fun recordSplashAdNode(id: Long) {
        YieldNodeBean().apply {
            nodeName = "开屏广告"
            pageName = "开屏页"
            cType = "开屏广告"
            cId = id
        }.record()
    }

    fun recordPushNode(title: String?) {
        YieldNodeBean().apply {
            nodeName = "推送"
            pageName = "推送"
            cType = "推送"
            cName = title
        }.record()
    }

    fun recordReNew(pageName: String?, from: String?) {
        YieldNodeBean().apply {
            nodeName = "会员续费"
            this.pageName = pageName
            cType = "会员续费"
            cName = from
        }.record()
    }

    /** A tab of a home page was chosen (e.g. "fushihome"). */
    fun recordTabNode(tabName: String?) {
        YieldNodeBean().apply {
            nodeName = "tab"
            pageName = tabName
            cType = "tab"
            cName = tabName
        }.record()
    }
}
