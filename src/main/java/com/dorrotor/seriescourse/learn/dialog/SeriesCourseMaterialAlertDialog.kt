/*
 * Shows a non-cancellable alert whose text and button action depend on alertType. Only
 * ALERT_TYPE_GET_MATERIAL sets the message and button text. For that type, the button opens a web
 * page built from seriesCourseId and seriesCourseBizSymbol and then dismisses the dialog. One
 * NavigatorUtils, created in onCreate, hides the navigation keys after creation, on each focus
 * gain and on show.
 */
package com.dorrotor.seriescourse.learn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.widget.ImageView
import android.widget.TextView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.nicobox.R
import dyp.com.library.utils.NavigatorUtils
import io.reactivex.functions.Consumer

/**
 * Any alertType other than ALERT_TYPE_GET_MATERIAL keeps the layout's own texts and makes the
 * action button do nothing.
 */
class SeriesCourseMaterialAlertDialog(private val mContext: Context, private var alertType: Int = ALERT_TYPE_GET_MATERIAL) : Dialog(mContext, R.style.NormalDialogStyle) {
    /**
     * Read when the button is tapped, so the caller may set this and seriesCourseBizSymbol before
     * or after show().
     */
    var seriesCourseId: Long = 0
    var seriesCourseBizSymbol: String? = null
    private var navigatorUtils: NavigatorUtils? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigatorUtils = NavigatorUtils()
        if (navigatorUtils != null) {
            navigatorUtils!!.hideNavKey(window)
        }
        // Must come before initView and initClick, because their findViewById lookups need this
        // layout.
        setContentView(R.layout.series_dialog_material_alert)
        // Back presses and outside touches do nothing, so only the close icon or the action button
        // can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
        initClick()
    }

    private fun initView() {
        when(alertType) {
            ALERT_TYPE_GET_MATERIAL -> {
                val tvMessage = findViewById<TextView>(R.id.tv_message)
                tvMessage.text = mContext.getString(R.string.series_course_material_message)
                val tvGet = findViewById<TextView>(R.id.tv_get)
                tvGet.text = "领取教具"
            }
        }
    }

    private fun initClick() {
        RxHelper.clickViews({ dismiss() },
                findViewById<ImageView>(R.id.iv_close))
        RxHelper.viewClick(findViewById<TextView>(R.id.tv_get), Consumer {
            when(alertType) {
                ALERT_TYPE_GET_MATERIAL -> {
                    //跳转h5页面
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getSeriesCourseParentCenterUrl(seriesCourseId, 13, seriesCourseBizSymbol)).navigation(mContext)
                    dismiss()
                }
                else -> {}
            }
        })
    }

    /**
     * Hides the navigation keys again each time the window gains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && navigatorUtils != null) {
            navigatorUtils!!.hideNavKey(window)
        }
    }

    override fun show() {
        // 显示前设为不可获取焦点，隐藏底部虚拟按键后再恢复
        window?.setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE)
        // On the first call this runs onCreate, so navigatorUtils is already set when the check
        // below runs.
        super.show()
        if (navigatorUtils != null) {
            navigatorUtils!!.hideNavKey(window)
        }
        // Adds full-screen mode while the window still cannot take focus.
        window?.setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN)
        // 恢复可获取焦点
        window?.clearFlags(FLAG_NOT_FOCUSABLE)
    }
}
