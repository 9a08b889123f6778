package com.dorrotor.seriescourse.learn.state2.adapter

import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean

/**
 * Taps from the level 2 course list: stage navigation, a bought course, an unbought course.
 */
interface SeriesLevel2CourseListAdapterListener {
    fun onStageNavigation(nextStage: Boolean)

    fun onShowUnBuyCourseDialog(relaBean: SeriesCourseLevel2RelaBean)

    fun onJumpCoursePlay(relaBean: SeriesCourseLevel2RelaBean)
}
