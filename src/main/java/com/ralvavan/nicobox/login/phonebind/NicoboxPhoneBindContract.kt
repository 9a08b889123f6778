/*
 * Sets out the view and presenter roles for phone binding. The presenter reads the account through
 * the view and calls back for loading, focus, the get-code button and countdown ticks.
 */
package com.ralvavan.nicobox.login.phonebind

import android.content.Context

interface NicoboxPhoneBindContract {
    interface View {
        fun enableLoginStyle(isEnable: Boolean)

        fun getAccount(): String
        fun getLoginCode(): String
        fun showLoading(isShow: Boolean)
        fun getViewContext(): Context?

        fun onCountDownFinish()
        fun onCountDownTick(millisUntilFinished: Long)
        fun enableGetCode(isEnable: Boolean)
        fun changeCodeEditFocus(isFocus: Boolean)

    }

    interface Presenter {
        fun requestSmsCode()
    }
}
