/*
 * Groups a week course with its full playback list and its welcome audio list; every field is var,
 * so holders can reassign it.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean

data class ChildEducationCourseDetailCombineBean(
    var courseBean: EducationWeekCourseBean,
    var totalPlayList: List<CourseSource>,
    var welcomeAudioList: List<CourseSource>
)
