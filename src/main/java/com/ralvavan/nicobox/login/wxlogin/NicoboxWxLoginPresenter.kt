/*
 * Runs WeChat login as one Rx chain. The WeChat service's result is exchanged for account data on
 * an IO thread and the login type is saved, then the outcome is delivered on the main thread. On
 * success the account is saved and a logged-in event is posted, then server data is refreshed
 * before the view is sent to finish or to bind. On failure loading is hidden, a toast is shown,
 * and one server error code opens the not-installed dialog.
 */
package com.ralvavan.nicobox.login.wxlogin

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bean.AccountVo
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.event.status.LoginStatusEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.login.NicoBoxLoginModel
import com.ralvavan.nicobox.utils.AppServerDataManager
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 微信登录
 */
open class NicoboxWxLoginPresenter(private val view: NicoboxWxLoginContract.View) : NicoboxWxLoginContract.Presenter {

    override fun init() {
    }

    override fun wxLogin() {
        // If the router finds no IWXService, this returns before loading is shown, so the view
        // gets no callback at all.
        val wxService = ARouter.getInstance().navigation(IWXService::class.java) ?: return
        view.showLoading(true)
        wxService.wxLoginObservable()
            .observeOn(Schedulers.io())
            .flatMap { NicoBoxLoginModel.wxUserInfoObservable(it) }
            .doOnNext {
                // login type 2: WeChat
                LoginUtils.saveLoginType(BaseApplication.get().applicationContext, 2)
            }
            .compose(RxHelper.io2MainThread())
            .subscribe({
                view.showLoading(false)
                onLoginSuccess(it)
            }, {
                view.showLoading(false)
                ToastUtils.toast(it.message)
                // 1001010086: WeChat is not installed
                if (it is ServerException && it.code == 1001010086) {
                    view.showNotInstalledWxDialog()
                }
            })
    }

    /**
     * 保存帐号，刷新用户配置与绑定状态；未同时绑定手机号和微信时进入绑定，否则登录结束
     */
    open fun onLoginSuccess(accountVo: AccountVo) {
        NicoBoxLoginModel.saveAccountVo(accountVo)
        NicoBoxLoginModel.bindPushAccount()
        EventBus.getDefault().post(LoginStatusEvent(true))
        // afterLogin runs whether this refresh succeeds or fails. A failed refresh is only logged
        // and never blocks the end of login.
        AppServerDataManager.checkRequiredObservable(true)
            .subscribe({ afterLogin() }, {
                it.printStackTrace()
                afterLogin()
            })
    }

    private fun afterLogin() {
        // The saved bind state decides the next screen. The same check runs on both paths of the
        // refresh above.
        if (LoginUtils.isBind(BaseApplication.get().applicationContext)) {
            view.onWxLoginFinish()
        } else {
            view.showBind()
        }
    }
}
