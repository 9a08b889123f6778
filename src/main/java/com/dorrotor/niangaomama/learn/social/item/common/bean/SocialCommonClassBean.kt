/*
 * Describes one class in a collection; loreId stays -1 and the strings stay empty until they are
 * set.
 */
package com.dorrotor.niangaomama.learn.social.item.common.bean

class SocialCommonClassBean {
    //课程id
    var loreId: Long = -1

    //封面地址
    var frontCover: String = ""

    //课程标题
    var title: String = ""

    //课程时长
    var duration: Int = 0

    //加密contentId
    var contentId: String = ""
}
