/*
 * Splits the home screen into a view that supplies its context and shows the update dialog, and a
 * presenter that runs the version and splash-ad checks.
 */
package com.ralvavan.nicobox.main

import android.content.Context

/**
 * Desc : NicoBox首页的契约接口
 */
interface NicoBoxMainHomeContract {

    interface View {

        fun getViewContext(): Context

        fun showUpdateVersionDialog(desc: String?, url: String?, forceUpdate: Boolean, updateVersion: String?)
    }

    interface Presenter {
        fun checkAppVersion()

        fun checkSplashAd()
    }
}
