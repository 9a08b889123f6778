/*
 * Request with course and related ids and progress type; bizType defaults to 4.
 */
package com.dorrotor.base_lib.net.math

data class MathLearnedReq(
    var bizType: Int = 4,
    var courseId: Long,
    var relaId: Long,
    var progressType: Int
)
