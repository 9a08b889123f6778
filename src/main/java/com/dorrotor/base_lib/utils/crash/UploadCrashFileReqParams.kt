/*
 * Fields of the JSON bizparams part sent with each crash upload.
 */
package com.dorrotor.base_lib.utils.crash

internal data class UploadCrashFileReqParams(
    val rand: Long,
    val secret: String,
    val source: String = "android_crash",
    val timestamp: Long
)
