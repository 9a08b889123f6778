/*
 * Maps a user status to the request that loads one week course's detail, picking the knowledge
 * service's paid or free endpoint by purchase status; the ObservableSource result is the shape an
 * RxJava flatMap function returns.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.req.educationnew.WeekCourseReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.UserStatusBean
import io.reactivex.ObservableSource

internal class LoadWeekCourseDetailMapper(
    private val seriesCourseId: Long,
    private val categoryId: Long,
    private val courseId: Long
) {
    // Bought courses load from the paid endpoint, others from the free one
    operator fun invoke(it: UserStatusBean): ObservableSource<out BaseResponse<EducationWeekCourseBean>> {
        // Both branches send the same three constructor ids in a WeekCourseReq and differ only in
        // the service method, so any change to the request fields must be made in both.
        return if (it.isBuy) {
            ServiceFactory.getServiceFactory().getKnowledgeService().getWeekCourse(
                WeekCourseReq(
                    seriesCourseId,
                    categoryId,
                    courseId
                )
            )
        } else {
            ServiceFactory.getServiceFactory().getKnowledgeService().getFreeWeekCourse(
                WeekCourseReq(
                    seriesCourseId,
                    categoryId,
                    courseId
                )
            )
        }
    }
}
