/*
 * Loads audition data for one course and passes the result to the view. After that it records a
 * course-detail view event.
 */
package com.dorrotor.seriescourse.audition

import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionReq
import com.dorrotor.base_lib.tracker.Tracker

class SeriesAuditionPresenter(view: SeriesAuditionContract.IView) :
    SeriesAuditionContract.IPresenter {
    var view: SeriesAuditionContract.IView = view

    override fun loadData(courseId: Long, bizSymbol:String) {
        // The request carries courseId, a fixed 13 and bizSymbol; on error the stack trace is only
        // printed, and the view is never told.
        ServiceFactory.getServiceFactory().educationService
            .seriesAudition(SeriesAuditionReq(courseId,13,bizSymbol))
            .compose(RxHelper.handleResult())
            .subscribe({ data ->
                view.onLoadData(data)
                // Runs after the view has the data and uses the loaded title and a channel code
                // derived from bizSymbol.
                Tracker.SeriesCourse.viewCourseDetail(courseId, data.title,CodeTrace.getChannelCode(bizSymbol))
            }, { error -> error.printStackTrace() })
    }
}
