package com.dorrotor.evaluation.v2.learn.coursedetail.adapter

import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource

/** The page's answers to a course row: its title, a playable tap, a tap on a locked trial row. */
interface CourseListItemClickListener {
    fun getItemShowTitle(it: CourseSource, position: Int): String?

    fun onItemSelect(index: Int)

    fun showTrailGuideDialog()
}
