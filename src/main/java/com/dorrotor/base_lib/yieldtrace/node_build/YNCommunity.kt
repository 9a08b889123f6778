package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes of the community pages.
 */
object YNCommunity {

    /** A page entered from the community (its name, e.g. the find feed). */
    fun recordEnterNode(name: String?) {
        YieldNodeBean().apply {
            nodeName = "进入页面"
            pageName = name
        }.record()
    }

    /** Goods of a post opened (the post's title and id; fromList: from the goods list, else from a picture tag). */
    fun recordGoodsOfPostPage(title: String?, postId: Long, fromList: Boolean) {
        YieldNodeBean().apply {
            nodeName = "帖子商品"
            pageName = "帖子详情页"
            cType = if (fromList) "商品列表" else "图片标签"
            cId = postId
            cName = title
        }.record()
    }
}
