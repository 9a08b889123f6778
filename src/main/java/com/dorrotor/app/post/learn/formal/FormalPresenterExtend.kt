package com.dorrotor.app.post.learn.formal

import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes

/**
 * What the formal sign presenter adds to the base presenter: the task statistics it loaded, and
 * the like and feedback of the course.
 */
interface FormalPresenterExtend {
    fun getEarlyTaskStatisticsRes(): EarlyTaskStatisticsRes?

    fun likeCourse()

    fun feedBackCourse()
}
