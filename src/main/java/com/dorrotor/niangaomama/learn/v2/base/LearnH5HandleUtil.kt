package com.dorrotor.niangaomama.learn.v2.base

import android.app.Activity
import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareCertDialog
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareCertEnterDialog
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareCertMonthDialog

/**
 * What the learn H5 pages ask of the app. A certificate opens its share dialog by kind: 1 the
 * school entry certificate, 2-5 the 100/300 day plan ones, any other the month medal.
 */
object LearnH5HandleUtil {

    @JvmStatic
    fun handleLearnCertificate(activity: Activity, bean: EarlyCertificateBean?) {
        if (bean == null || activity.isFinishing) {
            return
        }
        when (bean.achieveType) {
            1 -> LearnLandShareCertEnterDialog(activity).apply {
                updateData(bean.achieveTime, bean.babyName)
            }.show()
            2, 3, 4, 5 -> LearnLandShareCertDialog(activity).apply {
                updateData(bean.achieveType, bean.achieveTime, bean.babyHead, bean.babyName)
            }.show()
            else -> LearnLandShareCertMonthDialog(activity, bean).show()
        }
    }
}
