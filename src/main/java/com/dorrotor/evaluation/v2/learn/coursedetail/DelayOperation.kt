package com.dorrotor.evaluation.v2.learn.coursedetail

import com.dorrotor.base_lib.utils.ThreadUtils

/**
 * Runs the action on the shared main handler after the delay, so clearing that handler cancels it.
 */
fun delayOperation(delayMillis: Long, action: () -> Unit) {
    ThreadUtils.getMainHandler().postDelayed({ action() }, delayMillis)
}
