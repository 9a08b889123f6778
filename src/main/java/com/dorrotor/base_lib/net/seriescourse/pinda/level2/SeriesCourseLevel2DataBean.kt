package com.dorrotor.base_lib.net.seriescourse.pinda.level2

/**
 * 系列课一个阶段的课程: its categories of lessons, and the stage's purchase, material and medal state.
 */
class SeriesCourseLevel2DataBean {
    var hasBuy: Int = 0
    var marketingTag: String? = null
    var hasGet: Int = -1
    var medal: Int = 0
    var categoryList: List<SeriesCourseLevel2CategoryBean?>? = null
}
