/*
 * Holds a collection's background image, H5 link and a nullable list of classes.
 */
package com.dorrotor.niangaomama.learn.social.item.common.bean

class SocialCommonActivityBean {
    //背景图片url地址
    var bgUrl: String = ""

    //点击汇总的课程跳转的H5地址
    var targetUrl: String? = ""

    //合辑列表
    var classList: MutableList<SocialCommonClassBean>? = null
}
