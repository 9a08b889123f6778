package com.ralvavan.android.flutterx.channel

import io.flutter.plugin.common.MethodChannel

/**
 * Tells the Flutter page about events on the native side, over the app channel.
 */
class CommonEventHandler(private val channel: MethodChannel) {

    /**
     * The user logged in or out, or the current baby changed; the page reads getAppInfo again.
     */
    fun onUserInfoChange() {
        channel.invokeMethod("onUserInfoChange", null)
    }

    /**
     * The page became visible again (resume, or shown after being hidden).
     */
    fun onPageAppear() {
        channel.invokeMethod("onPageAppear", null)
    }
}
