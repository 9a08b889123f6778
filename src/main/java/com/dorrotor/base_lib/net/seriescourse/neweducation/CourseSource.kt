package com.dorrotor.base_lib.net.seriescourse.neweducation

import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot

/**
 * One lesson of a child education week (or a welcome/closing audio built from an AudioItem).
 * The fields after sortValue are set on the client: selection, list position, pause-point dots.
 */
data class CourseSource(
    var relaId: Long = 0,
    var sourceId: Long = 0,
    var sourceType: Int = 0,
    var title: String = "",
    var subTitle: String = "",
    var frontCoverUrl: String = "",
    var detailId: Long = 0,
    var tagName: String = "",
    var contentId: String? = "",
    var duration: Long = 0,
    var hasLearned: Int = 0,
    var playPercent: Float = 0f,
    var learnedHead: List<LearnedHead>? = null,
    var learningModeJson: String = "",
    var sortValue: Int = 0,
    var comments: Int = 0,
    var isPublishingWorks: Boolean = false,
    var isWelcomeAudio: Boolean = false,
    var isHeadType: Boolean = false,
    var isCurrentlyPlay: Boolean = false,
    var select: Boolean = false,
    var itemIndex: Int = 0,
    var seekBarDotList: List<SeriesCourseLevel3SeekBarDot>? = null
)
