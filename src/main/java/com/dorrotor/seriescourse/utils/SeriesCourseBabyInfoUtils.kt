package com.dorrotor.seriescourse.utils

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseBabyReq
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean
import io.reactivex.Observable

/**
 * The baby bound to the series course being learned: fetched (or bound, given a baby id) from the
 * server, and kept for the pages of the course that show or post as that baby.
 */
object SeriesCourseBabyInfoUtils {

    private var babyInfo: SeriesCourseBabyInfoBean? = null

    @JvmStatic
    fun getSeriesBabyInfoReq(seriesCourseId: Long, seriesCourseBizSymbol: String?): SeriesCourseBabyReq {
        return SeriesCourseBabyReq(seriesCourseId, seriesCourseBizSymbol)
    }

    /** A failed request gives an empty bean (no baby). */
    @JvmStatic
    fun getAndSetSeriesCourseBabyInfo(req: SeriesCourseBabyReq, babyId: String?): Observable<SeriesCourseBabyInfoBean> {
        return getAndSetSeriesCourseBabyInfoNoErrorReturnItem(req, babyId)
            .onErrorReturnItem(SeriesCourseBabyInfoBean())
    }

    @JvmStatic
    fun getAndSetSeriesCourseBabyInfoNoErrorReturnItem(req: SeriesCourseBabyReq, babyId: String?): Observable<SeriesCourseBabyInfoBean> {
        req.babyId = babyId
        return ServiceFactory.getServiceFactory().knowledgeService
            .getAndSetSeriesCourseBabyInfo(req)
            .compose(RxHelper.handleResult())
    }

    @JvmStatic
    fun saveSeriesCourseBabyInfo(info: SeriesCourseBabyInfoBean?) {
        babyInfo = info
    }

    @JvmStatic
    fun getSeriesCourseBabyInfo(): SeriesCourseBabyInfoBean? = babyInfo
}
