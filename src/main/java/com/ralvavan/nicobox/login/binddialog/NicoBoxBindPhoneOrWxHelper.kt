/*
 * Binds the current account to a WECHAT login or a phone number and reports the outcome to an
 * OnBindListener. Each bind path builds a tracking builder, calls AccountBindModel, and sends the
 * response through consumerBindResult or consumerBindError. A merge result replaces the stored
 * login with the master account's id and token and rechecks required info. A related result only
 * saves both bind flags and posts a LoginChangeEvent.
 */
package com.ralvavan.nicobox.login.binddialog

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.base.rx.RxObserver
import com.dorrotor.base_lib.bean.AccountVo
import com.dorrotor.base_lib.bean.PersonRequiredInfo
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.event.status.LoginChangeEvent
import com.dorrotor.base_lib.event.status.LoginStatusEvent
import com.dorrotor.base_lib.model.AccountBindModel
import com.dorrotor.base_lib.net.res.BindResultRes
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.Login.BindOnAccountBean
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.login.NicoBoxLoginModel
import com.ralvavan.nicobox.utils.AppServerDataManager
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

object NicoBoxBindPhoneOrWxHelper{
    /**
     * 绑定微信
     */
    fun bindWx(appId: String?, bindTerminal: String?, bindDialog: OnBindListener, fromType: String?) {
        val iwxService = ARouter.getInstance().navigation(IWXService::class.java)
        // The client login runs first, and only its success callback starts the server bind.
        iwxService.login(object : IWXService.LoginListener {
            override fun doInSuccess(code: String) {
                // The tracking builder records the current user id and fromType; the bind result
                // is filled in later by the result or error handler.
                val trackerBuilder = BindOnAccountBean.Builder()
                    .bindMethod("绑定微信")
                    .bindAccountId(LoginUtils.getUserId().toString() + "")
                    .position(fromType)
                // throttleFirst passes the first emission and drops any others within the next
                // 1000 ms.
                AccountBindModel.bindWx(appId, code, AppUtils.getTerminal(BaseApplication.get().applicationContext), bindTerminal)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(object : RxObserver<BindResultRes>(this.toString() + "AccountBindModel.bindWx") {
                        public override fun success(bindResultRes: BindResultRes) {
                            consumerBindResult(bindResultRes, bindDialog, trackerBuilder)
                        }

                        public override fun fail(throwable: Throwable) {
                            consumerBindError(throwable, bindDialog, trackerBuilder, true)
                        }

                        override fun start(d: Disposable) {}
                    })
            }

            // A client login failure never reaches the server. Its message is shown and reported
            // as a non-duplicate WECHAT failure.
            override fun doInFail(msg: String) {
                ToastUtils.toast(msg)
                bindDialog.onBindFail(false, true)
            }
        })
    }

    /**
     * 绑定手机
     */
    fun bindPhone(phone: String, smsCode: String?, bindDialog: OnBindListener, fromType: String?) {
        // Blank input stops here, so no request or tracking event is sent.
        if (phone.isEmpty() || smsCode.isNullOrEmpty()) {
            ToastUtils.toast("手机号或者验证码为空")
            bindDialog.onBindFail(false, false)
            return
        }
        val trackerBuilder = trackerBindPhoneBuilder(fromType, phone)
        AccountBindModel.bindPhone(phone, smsCode, AppUtils.getTerminal(BaseApplication.get().applicationContext), AppUtils.getBindTerminal())
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(object : RxObserver<BindResultRes>(this@NicoBoxBindPhoneOrWxHelper.toString() + "AccountBindModel.bindPhone") {
                public override fun success(bindResultRes: BindResultRes) {
                    consumerBindResult(bindResultRes, bindDialog, trackerBuilder)
                }

                public override fun fail(throwable: Throwable) {
                    consumerBindError(throwable, bindDialog, trackerBuilder, false)
                }

                override fun start(d: Disposable) {}
            })
    }

    /**
     * When both flags are set, merge takes precedence over related. If neither is set, nothing is
     * saved or tracked. onBindSuccess is called in every case.
     */
    fun consumerBindResult(bindResultRes: BindResultRes, bindDialog: OnBindListener, trackerBuilder: BindOnAccountBean.Builder) {
        if (bindResultRes.isMerge) {
            onMergeSuccess(bindResultRes)
            Tracker.Login.BindOnAccount(trackerBuilder.bindResult("绑定").build())
        } else if (bindResultRes.isRelated) {
            // The stored user id and token stay as they are; only both bind flags are set to true.
            LoginUtils.saveBindSatus(BaseApplication.get().applicationContext, true, true)
            EventBus.getDefault().post(LoginChangeEvent(true, true))
            Tracker.Login.BindOnAccount(trackerBuilder.bindResult("关联").build())
        }
        bindDialog.onBindSuccess(bindResultRes)
    }

    /**
     * Only a ServerException is tracked and passed to onBindFail. Any other error just shows its
     * message, and the listener gets no callback.
     */
    fun consumerBindError(throwable: Throwable, bindDialog: OnBindListener, trackerBuilder: BindOnAccountBean.Builder, isBindWx: Boolean) {
        if (throwable is ServerException) {
            //重复绑定
            val isRepeat = throwable.code == 11400005
            val bindResult = if (isRepeat) "重复绑定" else "失败"
            bindDialog.onBindFail(isRepeat, isBindWx)
            Tracker.Login.BindOnAccount(trackerBuilder.bindResult(bindResult).build())
            if (!isRepeat) {
                ToastUtils.toast(throwable.message)
            }
        } else {
            ToastUtils.toast(throwable.message)
        }
    }

    //**********************   合并账号  *****************************
    private fun onMergeSuccess(bindResultRes: BindResultRes?) {
        //保存账号信息
        EventBus.getDefault().post(LoginStatusEvent(true))
        // A LoginStatusEvent(true) is posted before this save. A null result gives a null id and
        // token. The account is saved before bindPushAccount, which reads the stored user id.
        val accountVo = AccountVo()
        accountVo.userId = (if (bindResultRes != null) bindResultRes.masterUserId else null)
        accountVo.accessToken = (if (bindResultRes != null) bindResultRes.masterToken else null)
        accountVo.isBindWx = (true)
        accountVo.isBindPhone = (true)
        NicoBoxLoginModel.saveAccountVo(accountVo)
        NicoBoxLoginModel.bindPushAccount()
        // The success result is ignored, and a failure only prints its stack trace.
        AppServerDataManager.checkRequiredObservable(true)
            .subscribe(object : HttpRxObserver<PersonRequiredInfo>(this@NicoBoxBindPhoneOrWxHelper.toString() + "onMergeSuccess") {
                public override fun success(personRequiredInfo: PersonRequiredInfo) {
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {}
            })
    }

    private fun trackerBindPhoneBuilder(fromType: String?, loginAccount: String): BindOnAccountBean.Builder {
        val builder = BindOnAccountBean.Builder().bindMethod("绑定手机")
            .bindAccountId(LoginUtils.getUserId().toString() + "").position(fromType)
        // A phone that does not parse as a Long, such as "138-1234", is tracked as -1;
        // "13812345678" is tracked as that number.
        try {
            builder.bindMobile(
                if (loginAccount.toLongOrNull() == null) {
                    -1
                } else {
                    loginAccount.toLong()
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }
}
