/*
 * Carries handleResult's outcome; errorCode and errorMessage also hold success values.
 */
package com.dorrotor.base_lib.net.helper

data class HttpResponse<T> (
    var data: T?,
    var errorCode: Int?,
    var errorMessage: String?
)
