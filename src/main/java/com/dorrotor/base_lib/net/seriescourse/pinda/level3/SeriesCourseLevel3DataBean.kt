package com.dorrotor.base_lib.net.seriescourse.pinda.level3

/**
 * One lesson of a series course (level 3 page): its video, whether it is bought or on trial, the
 * learning-mode pause points (learningModeJson) with their audios, and the user's own post; the
 * page adds the series id, channel, buy status and the seek bar dots built from the pause points.
 * responseCode -1 marks a missing answer.
 */
data class SeriesCourseLevel3DataBean(
    var responseCode: Int = 0,
    var title: String? = null,
    var courseTitle: String? = null,
    var seriesCourseTitle: String? = null,
    var seriesCourseId: Long = 0L,
    var courseId: Long = 0L,
    var relaId: Long = 0L,
    var sourceId: Long = 0L,
    var contentId: String? = null,
    var bizSymbol: String? = null,
    var hasBuy: Int = 0,
    var onTrailStatus: Int = 0,
    var learningMode: Int = 0,
    var learningModeJson: String? = null,
    var audioList: List<AudioBean>? = null,
    var frontCoverUrl: String? = null,
    var playPercent: Float = 0f,
    var marketingTag: String? = null,
    var courseDescUrl: String? = null,
    var postId: Long = 0L,
    var buyStatus: String? = null,
    var seekBarDotList: List<SeriesCourseLevel3SeekBarDot>? = null,
) {
    /** The audio played at a pause point. */
    class AudioBean {
        var shortUrl: String? = null
    }
}

/** The learning mode of a lesson: the video positions (ms) where it pauses and where "again" goes back to. */
class SeriesCourseLevel3LearningDataBean {
    var pausePoints: List<Long>? = null
    var reviewPoints: List<Long>? = null
    /** The tip texts of the pause points (child education lessons). */
    var textList: List<String>? = null
}

/** A dot on the video seek bar: where the video pauses (ms and whole seconds), where replay goes back to, and its audio. */
class SeriesCourseLevel3SeekBarDot(
    var pausePointSecond: Long,
    var pausePoint: Long,
    var backPoint: Long,
) {
    var audioPlayUrl: String? = null
    var hasChecked = false

    /** A child education dot: its pause point in seconds and in ms, and its tip text. */
    constructor(pausePoint: Long, pausePointMs: Long, audioPlayUrl: String?) : this(pausePoint, pausePointMs, 0L) {
        this.audioPlayUrl = audioPlayUrl
    }
}

/** A page of works (posts) shown for a lesson. */
class SeriesCourseLevel3PostDataBean {
    var data: List<com.dorrotor.base_lib.bean.PostItemBean>? = null
}
