package com.dorrotor.evaluation.v2.learn.guide

import com.dorrotor.base_lib.net.seriescourse.neweducation.AudioItem

data class CourseEssenceItem(
        var itemType: Int,
        var titleOrContent: String? = null,
        var imageUrl: String? = null,
        var imageFillWidth: Boolean = false,
        var tag: String? = null,
        var contentId: String? = null,
        var lyric: String? = null,
        var playPercent: Float = 0f,
        var innerItems: List<CourseEssenceItem>? = null,
        var seriesCourseId: Long = 0,
        var courseId: Long = 0,
        var relaId:Long = 0,
        var hasBuy:Boolean = false
) {

    var videoCourse:AudioItem? = null

    /**
     * This is never null. A missing list is replaced by an empty one stored on the item, so
     * later additions stay with this item.
     */
    val innerItemsList: MutableList<CourseEssenceItem>
        get() {
            if (innerItems == null) {
                innerItems = ArrayList()
            }
            return innerItems as MutableList<CourseEssenceItem>
        }
}
