/*
 * Maps any SeriesCourseBabyInfoBean to the BaseResponse given at construction; the bean's content
 * is ignored, so the constructed response is what passes on.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean

internal class SeriesBabyInfoSuccessFunction(private val addResponse: BaseResponse<Long>) : (SeriesCourseBabyInfoBean) -> BaseResponse<Long> {
    override fun invoke(it: SeriesCourseBabyInfoBean): BaseResponse<Long> {
        return addResponse
    }
}
