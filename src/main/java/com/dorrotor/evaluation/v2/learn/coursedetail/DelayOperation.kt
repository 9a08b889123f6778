package com.dorrotor.evaluation.v2.learn.coursedetail

import androidx.core.os.HandlerCompat
import com.dorrotor.base_lib.utils.ThreadUtils

/**
 * Runs the action on the shared main handler after the delay, so clearing that handler cancels it.
 */
fun delayOperation(delayMillis: Long, action: () -> Unit) {
    ThreadUtils.getMainHandler().postDelayed({ action() }, delayMillis)
}

/**
 * The same, posted with a token, so removeCallbacksAndMessages(token) cancels it alone.
 */
fun delayOperation(delayMillis: Long, token: Any, action: () -> Unit) {
    HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), { action() }, token, delayMillis)
}
