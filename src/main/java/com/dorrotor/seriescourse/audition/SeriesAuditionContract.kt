package com.dorrotor.seriescourse.audition

import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean

/**
 * 系列课试听页: the audition data of a course.
 */
interface SeriesAuditionContract {

    interface IView {
        fun onLoadData(audition: SeriesAuditionBean)
    }

    interface IPresenter {
        fun loadData(courseId: Long, bizSymbol: String)
    }
}
