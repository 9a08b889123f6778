/*
 * Runs phone-number login: it requests an SMS code, runs a 60-second resend countdown that the
 * view displays, and submits the phone number and code to log in. WeChat login also starts here,
 * through a service looked up with ARouter. isCountDownFinish is the shared state: requestSmsCode
 * checks it, startCountDown clears it, and cancelCountDown or the end of the timer restores it.
 * Each successful login saves a login type and passes the result to onLoginSuccess.
 */
package com.ralvavan.nicobox.login.phonelogin

import android.os.CountDownTimer

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.SmsCodeParams
import com.dorrotor.base_lib.net.res.VoidResponse
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.NetworkUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.login.NicoBoxLoginModel
import com.ralvavan.nicobox.login.wxlogin.NicoboxWxLoginPresenter

import io.reactivex.schedulers.Schedulers

class NicoboxPhoneLoginPresenter(
    @JvmField val mView: NicoboxPhoneLoginContract.View
) : NicoboxWxLoginPresenter(mView), NicoboxPhoneLoginContract.Presenter{

    /**
     * requestSmsCode refuses a new code while this is false. cancelCountDown and the end of the
     * countdown set it back to true.
     */
    var isCountDownFinish = true

    /**
     * Holds the running timer so cancelCountDown can stop it; it stays null until the first code
     * request starts a countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun init() {
    }

    override fun requestSmsCode() {
        val inputPhone: String = mView.getAccount()
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.get().applicationContext)) {
            ToastUtils.toast("网络状态不佳,请检查网络")
            return
        }
        // An invalid number returns silently here, so any message for the user must come from
        // isValidPhone itself.
        if (!NicoBoxLoginModel.isValidPhone(inputPhone)) {
            return
        }
        if (!isCountDownFinish) {
            ToastUtils.toast("获取太频繁啦，请60秒后再试")
            return
        }

        NicoBoxLoginModel.getCodeAccount = inputPhone
        mView.changeCodeEditFocus(true)
        // The countdown starts before the request is sent, so further taps are refused while the
        // request is in flight; the error handler below undoes this.
        startCountDown()
        NicoBoxLoginModel.getSmsCode(SmsCodeParams.SmsCodeGoal.LOGIN, inputPhone)
            .map { response: VoidResponse ->
                // 10000 is the server's success code
                if (response.code != 10000) {
                    throw ServerException("获取验证码失败")
                }
                true
            }
            .subscribe({
                ToastUtils.toast("验证码已发送，请查收")
            }, { throwable ->
                throwable.printStackTrace()
                cancelCountDown()
                // The button is enabled only if the current account text is exactly 11 characters
                // long; for example, a number edited down to 10 digits passes false.
                mView.enableGetCode(mView.getAccount().length == 11)
                ToastUtils.toast(throwable.message)
            })
    }

    private fun startCountDown() {
        isCountDownFinish = false
        // Runs 60000 ms in 1000 ms steps, so the view gets about one tick per second with the
        // remaining milliseconds, matching the 60-second message.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mView.onCountDownTick(millisUntilFinished)
            }

            override fun onFinish() {
                isCountDownFinish = true
                mView.onCountDownFinish()
            }
        }.apply {
            start()
        }
    }

    /**
     * The flag is reset only once a timer has been created. CountDownTimer.cancel does not call
     * onFinish, so mView.onCountDownFinish is not called on this path.
     */
    fun cancelCountDown() {
        if (countDownTimer != null) {
            isCountDownFinish = true
            countDownTimer?.cancel()
        }
    }

    override fun phoneLogin() {
        val phone = mView.getAccount()
        val code = mView.getLoginCode()
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.get().applicationContext)) {
            ToastUtils.toast("网络状态不佳,请检查网络")
            return
        }
        if (!NicoBoxLoginModel.isValidPhone(phone)) {
            return
        }
        if (!NicoBoxLoginModel.isValidCode(code)) {
            return
        }
        mView.showLoading(true)
        NicoBoxLoginModel.phoneLogin(phone, code)
            .doOnNext {
                // This runs before handleResult, so the countdown stops on any response, including
                // one that handleResult then turns into an error.
                cancelCountDown()
            }
            .compose(RxHelper.handleResult())
            .subscribe({
                // login type 1: phone
                LoginUtils.saveLoginType(1)
                onLoginSuccess(it)
                mView.showLoading(false)
            }, {
                ToastUtils.toast(it.message)
                mView.showLoading(false)
            })
    }

    override fun wxLogin() {
        mView.showLoading(true)
        // The code is run only when navigation returns an IWXService instance.
        ARouter.getInstance().navigation(IWXService::class.java)?.let {

            it.wxLoginObservable()
                .observeOn(Schedulers.io())
                .flatMap {
                    NicoBoxLoginModel.wxUserInfoObservable(it)
                }
                .doOnNext {
                    // login type 2: WeChat
                    LoginUtils.saveLoginType(2)
                }
                .compose(RxHelper.io2MainThread())
                .subscribe({
                    mView.showLoading(false)
                    onLoginSuccess(it)
                }, {
                    mView.showLoading(false)
                    ToastUtils.toast(it.message)
                    // 1001010086: WeChat is not installed
                    if(it is ServerException && it.code == 1001010086){
                        mView.showNotInstalledWxDialog()
                    }
                })
        }

    }
}
