/*
 * Mutable nested beans for banner configuration: the wrapper's DataBean carries a version string
 * and a list of app banners, every field nullable.
 */
package com.dorrotor.base_lib.knowledge.banner

class KnowledgeBannerBean {


    var data: DataBean? = null

    class DataBean{
        var version: String? = null
        var app: List<AppBannerBean>? = null

    }

    class AppBannerBean{
        var wxappId: String?= null
        var liteUrl: String?= null
        var image: String?= null
        /**
         * Start and end times are nullable Long values, and nothing in this class checks that the
         * start comes before the end.
         */
        var startTime: Long?= null
        var endTime: Long?= null
        var applyRange: List<Int>?= null
        var link: String? = null
        var time: List<Long>? = null
        var applyCourse: Int? = null
        var blackEducation: String? = null
        var whiteEducation: String? = null
        var blackKnowledge: String? = null
        var whiteKnowledge: String? = null


    }

}
