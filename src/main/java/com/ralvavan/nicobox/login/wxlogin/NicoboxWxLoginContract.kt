/*
 * Declares the two sides of the WeChat login screen. The presenter starts login, and the view
 * shows loading, the outcome and binding prompts.
 */
package com.ralvavan.nicobox.login.wxlogin

import android.content.Context

interface NicoboxWxLoginContract {
    interface View {
        /** 登录完成（已绑定或无需绑定） */
        fun onWxLoginFinish()

        /** 微信未安装 */
        fun showNotInstalledWxDialog()

        /** 登录成功但帐号未绑定手机号/微信 */
        fun showBind()

        fun showLoading(isShow: Boolean)

        fun getViewContext(): Context
    }

    interface Presenter {
        fun init()

        fun wxLogin()
    }
}
