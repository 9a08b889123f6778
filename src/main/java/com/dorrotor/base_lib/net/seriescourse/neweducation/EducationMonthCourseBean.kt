/*
 * A month bean nests its cover images, a parenting AudioItem and its Week entries. Every field has
 * a default, so each class can be built with no arguments.
 */
package com.dorrotor.base_lib.net.seriescourse.neweducation

/** One month of child education: its weeks, its exam paper and its parenting course. */
data class EducationMonthCourseBean(
    var bizSymbol: String = "",
    var bizType: Int = 0,
    var courseId: Long = 0,
    var paperId: Long = 0,
    var phaseMonth: Int = 0,
    var title: String? = "",
    var introduction: String? = "",
    var backgroundColor: String? = "",
    var learningThisMonthUrl: String? = "",
    var subscribers: Long = 0,
    var openCommunityTime: Long = 0,
    var frontCoverImages: List<FrontCoverImage>? = null,
    var parentingCourse: AudioItem? = null,
    var weekList: List<Week>? = null
)

/**
 * The URL may still be null despite its empty-string default.
 */
data class FrontCoverImage(var url: String? = "")

data class Week(
    var categoryId: Long = 0,
    var isUnlock: Boolean = false,
    var sortValue: Int = 0,
    var unlockDate: Long = 0,
    var tryTag: Int = 0
)
