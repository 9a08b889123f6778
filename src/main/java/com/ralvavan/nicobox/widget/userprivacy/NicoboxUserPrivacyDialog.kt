package com.ralvavan.nicobox.widget.userprivacy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gyf.barlibrary.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.concurrent.TimeUnit

/**
 * Not cancelable by back press or outside touch, so the dialog ends only through the agree or
 * disagree buttons.
 */
class NicoboxUserPrivacyDialog(val mContext: Context, val listener: OnAgreementAgreeListener?): Dialog(mContext, R.style.UserPrivacyDialogStyle){


    var immersionBar: ImmersionBar? = null

    private var lastClick: Long = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nicobox_layout_user_privacy_dialog)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        initWindow()
        initImmersionBar()
        initView()
        initListener()
    }


    private fun initImmersionBar() {
        try {
            if (mContext is Activity) {
                immersionBar = ImmersionBar.with(mContext, this)
                immersionBar?.init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Dialog keeps a single dismiss listener, so setting another one later would skip
        // destroying the immersion bar.
        setOnDismissListener { dialog ->
            immersionBar?.destroy()
            immersionBar = null
        }
    }

    private fun initWindow() {

    }

    /**
     * One-second guard shared by both links; a rejected tap does not move the window. The first
     * tap always passes because lastClick starts at 0.
     */
    fun checkLastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClick < TimeUnit.SECONDS.toMillis(1)) {
            return false
        }
        lastClick = now
        return true
    }

    fun initView(){
        val css = StringBuilder("感谢您对年糕盒子一直以来的信任！我们依据最新的监管要求更新了")
            .append("《用户协议》").append("和").append("《隐私政策》").append("，特向您说明如下：")
            .append("\n\n")
            .append("1、为向您提供交易和学习相关基本功能，我们会收集、使用必要的信息；").append("\n\n")
            .append("2、为保障您的账号与使用安全，您需要授权我们获取您的设备权限，您有权拒绝或取消授权，取消后将不影响您继续使用我们提供的其他服务；").append("\n\n")
            .append("3、我们会采取业界先进的安全措施保护您的信息安全；").append("\n\n")
            .append("4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；").append("\n\n")
            .append("5、您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道。")


        // 30..36 is 《用户协议》 after the 30-character opening sentence; editing that sentence means
        // updating 30 and 36.
        val spannableString = SpannableString(css)

        // 《隐私政策》 is followed by 206 characters of text
        val userProtocolFirstIndex = spannableString.length - 206 - 6
        // Counted from the end, so edits to the text after 《隐私政策》 must update 206.
        val userProtocolLastIndex = spannableString.length - 206


        val textColor = Color.parseColor("#455DD6")
        spannableString.setSpan(ForegroundColorSpan(textColor), 30, 36, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(textColor), userProtocolFirstIndex, userProtocolLastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                if (checkLastClick()) {
                    //跳转到用户协议
                    ARouterEx.Base.skipToAgreementActivity(AppUrlAddress.Nicobox.getUserAgreementUrl(), "用户协议").navigation(mContext)
                }
            }

            // Skips super, so ClickableSpan's link colour and underline are not applied; the
            // ForegroundColorSpan above supplies the colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, 30, 36, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                if (checkLastClick()) {
                    //跳转到隐私政策
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.Nicobox.getUserPrivacyUrl()).navigation(mContext)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, userProtocolFirstIndex, userProtocolLastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpans never receive taps.
        findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_agreement).text = spannableString
        // Transparent highlight hides the background flash on a tapped link.
        findViewById<TextView>(R.id.tv_agreement).setHighlightColor(ContextCompat.getColor(mContext, R.color.base_transparent))
    }

    fun initListener(){

        // throttleFirst drops repeat taps within one second, so the listener fires once per tap
        // burst.
        RxView.clicks(findViewById<TextView>(R.id.tv_agree))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    listener?.onAgreementAgree()
                    dismiss()
                },{
                    it?.printStackTrace()
                })


        RxView.clicks(findViewById<TextView>(R.id.tv_disagree))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                listener?.onRefuseAgree()
                // The listener runs before the app closes.
                ActivityUtils.closeApp()
            },{
                it?.printStackTrace()
            })




    }

    interface OnAgreementAgreeListener{
        fun onAgreementAgree()

        fun onRefuseAgree()
    }



}
