package com.dorrotor.base_lib.net.seriescourse.pinda.level2

/**
 * One lesson of a stage as the server sends it, and the list item the level 2 page makes of it:
 * itemType 103 a lesson, 104 the gap between categories, 101 the next-chapter navigator; the
 * numbering, gaps and background are set by the page.
 */
class SeriesCourseLevel2RelaBean {
    var id: Long = 0
    var title: String? = null
    var frontCoverUrl: String? = null
    var lastLearn: Int = 0
    var hasBuy: Int = 0
    var playPercent: Float = 0f
    var hasFinished: Int = 0
    var saleStatus: Int = 1
    var onSaleTime: Long = 0
    var onTrailStatus: Int = 0

    var itemType: Int = 103
    var itemNumberIndex: Int = 0
    var itemTotalIndex: Int = 0
    var bgResId: Int = 0
    var leftGap: Int = 0
    var rightGap: Int = 0
    var nextChapter: Boolean = false
    var expandClass: Boolean = false
    var medal: Int = 0
}
