package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.yieldtrace.YieldNodeBean

/**
 * Yield trace nodes for knowledge courses.
 */
object YNKnowledgeResult {

    /** The course of the playing audio was opened from the audio playing page. */
    fun recordKnowledgeAudioPlayingNode(courseTitle: String?, goodsId: Long) {
        YieldNodeBean().apply {
            nodeName = "音频播放详情页"
            pageName = "音频播放详情页"
            cType = "知识课程"
            cName = courseTitle
            cId = goodsId
            this.goodsId = goodsId
        }.record()
    }

    /** The course of a playing video was opened from its detail page. */
    fun recordKnowledgeVideoPlayingNode(courseTitle: String?, goodsId: Long) {
        YieldNodeBean().apply {
            nodeName = "视频播放详情页"
            pageName = "视频播放详情页"
            cType = "知识课程"
            cName = courseTitle
            cId = goodsId
            this.goodsId = goodsId
        }.record()
    }
}
