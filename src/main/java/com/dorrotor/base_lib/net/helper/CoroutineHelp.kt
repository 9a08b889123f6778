/*
 * Runs a suspending request and folds the outcome into an HttpResponse: data, code and desc on
 * success, the HTTP status and message on HttpException, or just a message on other exceptions.
 */
package com.dorrotor.base_lib.net.helper

import com.dorrotor.base_lib.net.base.BaseResponse
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Throws only to propagate coroutine cancellation: every other failure is returned inside the HttpResponse instead.
 */
suspend fun <T> handleResult(baseResponse: suspend () -> BaseResponse<T>): HttpResponse<T> {
    var data: T? = null
    var code = 0
    var message = ""

    try {
        val response: BaseResponse<T> = baseResponse.invoke()
        data = response.data
        code = response.code
        message = response.desc

    } catch (e: HttpException) {
        e.printStackTrace()
        code = e.code()
        message = e.message()
    } catch (e: CancellationException) {
        // Must stay ahead of the Exception catch, which would otherwise swallow cancellation into
        // an error response.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        message = e.message ?: e.toString()
    }
    return HttpResponse(data, code, message)
}
