package com.ralvavan.android.flutterx.channel

import android.app.Activity

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * The app channel of one Flutter page: calls from Flutter go to the handler registered under the
 * method's name; events to Flutter go through [commonEventHandler].
 */
class AppPlugin {
    var commonEventHandler: CommonEventHandler? = null
        private set

    fun registerWith(activity: Activity, engine: FlutterEngine) {
        val channel = MethodChannel(engine.dartExecutor, CHANNEL_NAME)
        commonEventHandler = CommonEventHandler(channel)
        channel.setMethodCallHandler { call, result ->
            val handler = handlers[call.method]
            if (handler == null) {
                result.notImplemented()
            } else {
                handler.onMethodCall(activity, call, result)
            }
        }
    }

    companion object {
        const val CHANNEL_NAME = "com.ralvavan.android.flutterx/app"

        private val handlers: Map<String, MethodCallHandler2> = mapOf(
            "getAppInfo" to MethodGetAppInfoHandler,
            "bindPhone" to MethodBindPhone,
            "bindWechat" to MethodBindWechat
        )
    }
}
