/*
 * Collects the signed-in user, server environment, device and app state into an AppInfo and
 * returns it to Flutter as a JSON object. onMethodCall starts a coroutine on Main. getAppInfo
 * reads every field on the IO dispatcher, and the reply is sent back on Main. isDebug is shared
 * mutable state, and isDistRole is looked up through ARouter each time it is read.
 */
package com.ralvavan.android.flutterx.channel

import android.content.Context
import android.os.Build

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.coroutine.LifecycleCoroutine
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.DeviceUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.android.flutterx.bean.AppInfo

import com.dorrotor.base_lib.utils.ScreenUtils

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Answers the Flutter side with the app and user information, serialized as JSON.
 */
object MethodGetAppInfoHandler : MethodCallHandler2 {
    /**
     * Can be set from outside, and both isDebug and isShowDebugTool on every later AppInfo take
     * this value.
     */
    var isDebug = false

    override fun onMethodCall(
        context: Context,
        methodCall: MethodCall,
        result: MethodChannel.Result
    ) {
        // Launching on Main makes result.success run on the main thread, where Flutter channel
        // replies must be sent.
        LifecycleCoroutine(context).launch(Dispatchers.Main) {
            val appInfo =
                getAppInfo()
            result.success(JSONUtils.toJSONObject(appInfo))
        }
    }

    /**
     * Suspends while login, preference and device data are read off the main thread. It uses the
     * application context, so the result does not depend on which context the caller passed.
     */
    suspend fun getAppInfo(): AppInfo {
        return withContext(Dispatchers.IO) {
            val context =
                BaseApplication.get().applicationContext
            // Flags are encoded for Flutter: guest mode becomes 1 or 0, and appName is nicobox
            // when AppUtils.isNicoboxApp is true, otherwise NgmmApp.
            AppInfo.Builder()
                .userId(LoginUtils.getUserId(context))
                .accessToken(LoginUtils.getAccessToken(context, null))
                .nickName(LoginUtils.getUserNickname(context))
                .avatar(LoginUtils.getUserAvatar(context))
                .serverEnv(AppUrlAddress.getEnv())
                .systemVersion(Build.VERSION.SDK_INT.toString())
                .clientToken(AppUtils.getTerminal(context))
                .clientVersion(DeviceUtils.getAppVersionName(context))
                .localhost(SharePreferenceUtils.Flutter.getFlutterProxyIp())
                .visitorMode(if (GuestEngine.isOpenGuest) 1 else 0)
                .platform("Android")
                .isDistRole(isDistRole)
                .isDebug(isDebug)
                .isShowDebugTool(isDebug)
                .isPad(ScreenUtils.isPad(context))
                .appName(if (AppUtils.isNicoboxApp(context)) "nicobox" else "NgmmApp")
                .appTaskName(AppUtils.getAppName(context))
                .agreePrivacy(BaseApplication.get().isUserPrivacyAgree)
                .build()
        }
    }

    val isDistRole: Boolean
        get() {
            val iGlobal =
                ARouter.getInstance().navigation(IGlobalService::class.java)
            // Falls back to false when ARouter finds no IGlobalService.
            return iGlobal?.isJoinDistribution ?: false
        }
}
