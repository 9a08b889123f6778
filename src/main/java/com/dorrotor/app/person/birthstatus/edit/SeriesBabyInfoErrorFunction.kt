/*
 * Maps any Throwable to the BaseResponse given at construction, so an error is replaced by that
 * fixed response.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.base.BaseResponse

internal class SeriesBabyInfoErrorFunction(private val addResponse: BaseResponse<Long>) : (Throwable) -> BaseResponse<Long> {
    override fun invoke(it: Throwable): BaseResponse<Long> {
        return addResponse
    }
}
