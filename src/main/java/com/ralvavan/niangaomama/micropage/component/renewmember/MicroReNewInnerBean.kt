/*
 * Holds one renew-member entry: cover and full-screen images, link, start and end times, position,
 * groups and server data id, plus mutable effectType and clickType defaulting to 1 and 0.
 */
package com.ralvavan.niangaomama.micropage.component.renewmember

data class MicroReNewInnerBean(
        val image: String?,                 // 封面图片
        val pageImage:String?,              //全屏封面图
        val appLink: String?,               // 跳转链接
        val startTime:Long = 0,             // 开始时间
        val endTime:Long = 0,               // 结束时间
        val idx:Int = 0,                    // 轮播图位置
        val group:String?,
        val groupList:String?,
        val microPageDataId:Long = 0,       // 服务器给到的dataid

        var effectType:Int = 1,            // 播放效果，默认1
        var clickType:Int = 0,              // 用于组件分流
)
