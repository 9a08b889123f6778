/*
 * Reuses the child education lesson play tracker with everything the same except the business
 * symbol and type it reports. Play events from a mother course lesson are therefore attributed to
 * the mother course business rather than the child lesson.
 */
package com.dorrotor.evaluation.v2.learn.momcoursedetail

import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.evaluation.v2.learn.coursedetail.ChildEducationCourseVideoPlayTracker
import com.dorrotor.evaluation.v2.learn.coursedetail.IChildEducationCourseDetailContract
import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView

/** Play reports of a mother course lesson: sent as the mother course (mom_course, bizType 3). */
class MomCoursePlayTracker(
    videoView: ChildEducationVideoView?,
    trail: Boolean,
    courseId: Long,
    categoryId: Long,
    source: CourseSource?,
    view: IChildEducationCourseDetailContract.IChildEducationCourseDetailView?,
    builder: CommonPlayCourseBean.Builder
) : ChildEducationCourseVideoPlayTracker(videoView, trail, courseId, categoryId, source, view, builder) {

    override fun getTrackBizSymbol(): String = "mom_course"

    override fun getTrackBizType(): Int = 3
}
