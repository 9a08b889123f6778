/*
 * Handles a Flutter channel call by opening the new phone-binding route with a fixed source label,
 * then replying null.
 */
package com.ralvavan.android.flutterx.channel

import android.content.Context

import com.dorrotor.base_lib.utils.ARouterEx

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object MethodBindPhone : MethodCallHandler2 {
    override fun onMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result) {
        try {
            ARouterEx.Login.skipToPhoneBindNew("家长中心")
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even if navigation throws, so Flutter always gets a reply.
        result.success(null)
    }
}
