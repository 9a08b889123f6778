package com.ralvavan.artbox.learn.level2.adapter

import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean

/**
 * Taps from the art box level 2 course list: stage navigation, a playable course, an unbought course.
 */
interface ArtBoxLevel2CourseListAdapterListener {
    fun onStageNavigation(nextStage: Boolean)

    fun onShowUnBuyCourseDialog(relaBean: SeriesCourseLevel2RelaBean)

    fun onJumpCoursePlay(relaBean: SeriesCourseLevel2RelaBean)
}
