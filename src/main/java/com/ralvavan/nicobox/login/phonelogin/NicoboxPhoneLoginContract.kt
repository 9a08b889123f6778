/*
 * Extends the NicoboxWxLoginContract view and presenter for phone login. The view supplies the
 * account, the code and the countdown and button callbacks. The presenter adds SMS-code requests
 * and phone login.
 */
package com.ralvavan.nicobox.login.phonelogin

import com.ralvavan.nicobox.login.wxlogin.NicoboxWxLoginContract

interface NicoboxPhoneLoginContract {
    interface View : NicoboxWxLoginContract.View {
        fun enableLoginStyle(isEnable: Boolean)

        fun getAccount(): String
        fun getLoginCode(): String

        fun onCountDownFinish()
        fun onCountDownTick(millisUntilFinished: Long)
        fun enableGetCode(isEnable: Boolean)
        fun changeCodeEditFocus(isFocus: Boolean)
    }

    interface Presenter : NicoboxWxLoginContract.Presenter{
        fun requestSmsCode()
        fun phoneLogin()
    }
}
