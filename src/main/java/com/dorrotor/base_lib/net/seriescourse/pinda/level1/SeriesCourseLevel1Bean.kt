package com.dorrotor.base_lib.net.seriescourse.pinda.level1

/**
 * 系列课目录
 *
 * */
data class SeriesCourseLevel1Bean(
    var seriesCourseId: Long,
    var title: String?,
    var subTitle: String?,
    var frontCoverImages: List<SeriesCourseLevel1ImageBean>?,
    var frontCoverUrl: String?,
    var canSendFriends: Boolean = false,
    var frontCoverSquareUrl: String?,
    var courseList: List<SeriesCourseLevel1CourseBean>?,
    var imageUrl: String?,
    var resourceH5Link: String?,
    var wxAppLink: String?,
    var wxAppId: String?,
    var newImageUrl: String?,
    var newResourceH5Link: String?,
    var newWxAppLink: String?,
    var clickCount: Int,
    var medal: Int,
    var hasGet: Int
)
