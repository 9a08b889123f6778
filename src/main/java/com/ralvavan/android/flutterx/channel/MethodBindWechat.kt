/*
 * Handles a Flutter channel call that starts WeChat binding, then always replies null. If WeChat
 * is available and the context is an AppCompatActivity, it calls bindWx on the IAppService that
 * ARouter finds. If WeChat is missing, it shows a toast instead.
 */
package com.ralvavan.android.flutterx.channel

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.service.IAppService
import com.dorrotor.base_lib.utils.DeviceUtils
import com.dorrotor.base_lib.utils.ToastUtils

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object MethodBindWechat: MethodCallHandler2 {


    override fun onMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result) {
        try {
            if(DeviceUtils.isWeChatAvailable()) {
                // Binding needs an AppCompatActivity, so any other context is skipped silently,
                // with no toast.
                if (context is AppCompatActivity) {
                    // If ARouter finds no IAppService, `?.` skips bindWx.
                    ARouter.getInstance().navigation(IAppService::class.java)?.bindWx(context)
                }
            } else
                ToastUtils.toast("您还没有安装微信")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after any caught exception too, so the call never goes unanswered.
        result.success(null)
    }

}
