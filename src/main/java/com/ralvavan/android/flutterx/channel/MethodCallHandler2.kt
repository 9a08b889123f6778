package com.ralvavan.android.flutterx.channel

import android.content.Context

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers one method of the app channel. Unlike MethodChannel.MethodCallHandler it also gets the
 * activity that hosts the Flutter page, for navigation and dialogs.
 */
interface MethodCallHandler2 {
    fun onMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result)
}
