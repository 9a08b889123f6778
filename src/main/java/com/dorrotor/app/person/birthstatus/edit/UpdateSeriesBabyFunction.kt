/*
 * Adapts activity.updateSeriesBabyIfNeed into a function object so it can be used as a chain step
 * over a BaseResponse<Long>.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.base.BaseResponse

import io.reactivex.ObservableSource

internal class UpdateSeriesBabyFunction(private val activity: BirthStatusEditActivity) :
    (BaseResponse<Long>) -> ObservableSource<out BaseResponse<Long>> {

    override fun invoke(it: BaseResponse<Long>): ObservableSource<out BaseResponse<Long>> {
        return activity.updateSeriesBabyIfNeed(it)
    }

}
