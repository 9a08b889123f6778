/*
 * Checks the view's phone number, starts a 60-second countdown, then asks NicoBoxLoginModel for a
 * LOGIN SMS code and shows a toast with the result. The countdown flag blocks repeat requests, and
 * a failed request cancels the countdown.
 */
package com.ralvavan.nicobox.login.phonebind

import android.os.CountDownTimer

import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.net.req.SmsCodeParams
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.login.NicoBoxLoginModel

class NicoboxPhoneBindPresenter(val mView: NicoboxPhoneBindContract.View) : NicoboxPhoneBindContract.Presenter {
    /**
     * Set to false when a countdown starts and back to true only in cancelCountDown.
     */
    var isCountDownFinish: Boolean = true
    private var countDownTimer: CountDownTimer? = null

    override fun requestSmsCode() {
        val phone = mView.getAccount()
        // An invalid number returns with no message and no countdown.
        if (!NicoBoxLoginModel.isValidPhone(phone)) {
            return
        }
        if (!isCountDownFinish) {
            ToastUtils.toast("\u83b7\u53d6\u592a\u9891\u7e41\u5566\uff0c\u8bf760\u79d2\u540e\u518d\u8bd5")
            return
        } else {
            // The countdown starts before the network call, so a second tap while the call is
            // running already hits the guard above.
            NicoBoxLoginModel.getCodeAccount = phone
            mView.changeCodeEditFocus(true)
            startCountDown()
        }
        val smsCodeGoal: SmsCodeParams.SmsCodeGoal = SmsCodeParams.SmsCodeGoal.LOGIN

        // Turns any code other than 10000 into a ServerException, so it goes to the error handler.
        NicoBoxLoginModel.getSmsCode(smsCodeGoal, phone).map {
            // any response code other than 10000 counts as a failure
            if (it.code != 10000) throw ServerException("\u83b7\u53d6\u9a8c\u8bc1\u7801\u5931\u8d25")
            return@map true
        }.subscribe({
                        ToastUtils.toast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u67e5\u6536")
                    }, {
                        it.printStackTrace()
                        cancelCountDown()
                        // Re-enables the button only if the current account has exactly 11
                        // characters.
                        mView.enableGetCode(this@NicoboxPhoneBindPresenter.mView.getAccount().length == 11)

                        ToastUtils.toast(it.message)
                    })
    }

    private fun startCountDown() {
        isCountDownFinish = false
        // 60000 ms in total with a tick every 1000 ms, so the view gets roughly one tick per
        // second.
        countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onFinish() {
                mView.onCountDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                mView.onCountDownTick(millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        // Does nothing if no countdown was ever started.
        if (countDownTimer != null) {
            isCountDownFinish = true
            countDownTimer?.cancel()
        }
    }
}
