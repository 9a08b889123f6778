package com.dorrotor.base_lib.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bean.AppConfigBean
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.database.DBManager
import com.dorrotor.base_lib.databinding.NicoboxLayoutUserPrivacyDialogBinding
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.status.OnPrivacyAgreeEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.concurrent.TimeUnit

/**
 * Shared by every caller of checkLastClick, so a click on one link also throttles clicks on the
 * other for one second.
 */
private var lastClick = 0L

// 防止一秒内重复点击
fun checkLastClick(): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    // A rejected click does not move lastClick. Example: a click passes at 10_000 ms, one at
    // 10_800 is refused, and one at 11_000 passes.
    if (currentTimeMillis - lastClick < TimeUnit.SECONDS.toMillis(1L)) {
        return false
    }
    lastClick = currentTimeMillis
    return true
}

/**
 * Description: 用户隐私政策弹窗
 */
class NicoBoxUserPrivacyDialog(
    val mContext: Context,
    private val listener: OnShowResultListener?,
    private val agreementVersion: Long
) :
    Dialog(mContext, R.style.UserPrivacyDialogStyle) {

    private lateinit var binding: NicoboxLayoutUserPrivacyDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NicoboxLayoutUserPrivacyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog cannot be closed by back or an outside tap, so it only closes through the
        // agree or disagree button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
        initListener()
    }

    fun initView() {
        val tips =
            "感谢您对年糕盒子一直以来的信任！" + "为了更好地保障您的个人权益，在您使用产品全部功能前，请仔细阅读"
        val str = (tips + "《用户协议》和《隐私政策》\n" +
                "　　感谢您对年糕盒子一直以来的信任！为了更好地保障您的个人权益，在您使用产品全部功能前，" +
                "请仔细阅读《用户协议》和《隐私政策》（您可以在【APP-家长中心-设置-关于我们-隐私政策】中查看)。" +
                "年糕盒子App是由示例城市某某数字服务集团（以下简称为“某某数字”或“我们”）向用户提供的属于“学习教育类”的App，" +
                "基本功能服务为：网络课堂，必要个人信息为：注册用户移动电话号码。\n" +
                "　　隐私政策帮助您了解我们为什么，以及如何收集、存储、使用、保护您的个人信息，" +
                "以及您作为个人信息主体所享有的权利，重点包括：\n" +
                "　　1、具体功能可能收集、使用个人信息的范围、目的、方式，" +
                "以及拒绝提供个人信息可能的影响。\n" +
                "　　2、SDK收集、使用个人信息，调取设备权限的范围、目的、方式。\n" +
                "　　3、App（及SDK）可能需要调取的设备权限、调用目的及其对应业务功能、" +
                "调用前是否询问以及用户关闭相应权限的方式。\n" +
                "　　4、我们如何共享、保护您的个人信息，您作为个人信息主体所享有的权利。\n" +
                "　　请您知悉：\n" +
                "　　您同意隐私政策仅代表您同意我们收集必要个人信息，并不代表您已同意" +
                "我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权" +
                "情况单独征求您的同意。\n" +
                "　　相应设备权限并不会默认开启，当涉及重要或敏感的权限时，我们会在您使" +
                "用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随" +
                "时通过设备设置关闭权限；您不同意开启权限，将不会影响其他非相关业务功能的正常使用。\n" +
                "　　您拒绝本《隐私政策》，您仍能够在无注册/登录状态下使用浏览、" +
                "搜索的基本功能。您也可以在后续使用服务过程中单独进行授权。")
        val builder = SpannableString(str)
        val startUserPcy = tips.length
        // Six is the length of "《用户协议》", which directly follows tips.
        val endUserPcy = startUserPcy + 6
        // This span covers the six characters that end 690 characters before the end of str. Any
        // edit to the text after that point shifts which characters get the color and the click.
        val startPcy = builder.length - 690 - 6
        val endPcy = builder.length - 690
        val color = Color.parseColor("#12B4C7")
        // indexOf returns the first match, which lies inside tips. The bold is skipped if the
        // phrase is not found.
        val highlightStart = str.indexOf("为了更好地保障您的个人权益，在您使用产品全部功能前，请仔细阅读")
        if (highlightStart >= 0) {
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                highlightStart,
                highlightStart + "为了更好地保障您的个人权益，在您使用产品全部功能前，请仔细阅读".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        builder.setSpan(
            ForegroundColorSpan(color),
            startUserPcy,
            endUserPcy,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(ForegroundColorSpan(color), startPcy, endPcy, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only the navigation is throttled. The click is still tracked when the navigation
                // is skipped.
                if (checkLastClick()) {
                    ARouterEx.Base.skipToNativeWebviewActivity(
                        AppUrlAddress.Nicobox.getUserAgreementUrl(),
                        "用户协议"
                    ).navigation(mContext)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link keeps the span color but is drawn without an underline.
                ds.isUnderlineText = false
            }
        }, startUserPcy, endUserPcy, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (checkLastClick()) {
                    ARouterEx.Base.skipToNativeWebviewActivity(
                        AppUrlAddress.Nicobox.getUserPrivacyUrl(),
                        "隐私政策"
                    ).navigation(mContext)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startPcy, endPcy, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The ClickableSpans receive taps only with this movement method.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = builder
        // A transparent highlight avoids a colored background on a tapped link.
        binding.tvAgreement.highlightColor = ContextCompat.getColor(mContext, R.color.base_transparent)
    }

    fun initListener() {
        RxHelper.clickViews(
            Runnable { onClickAgreeOrDisAgree(true, agreementVersion) }, binding.tvAgree
        )

        RxHelper.clickViews(
            Runnable { onClickAgreeOrDisAgree(false, agreementVersion) }, binding.tvDisagree
        )
    }

    private fun onClickAgreeOrDisAgree(
        isAgree: Boolean, agreementVersion: Long,
        needDismiss: Boolean = true
    ) {
        // State is saved before dismiss and before the listener runs, so both already see the
        // choice. This flag stores the choice itself, not just that the dialog was shown.
        DBManager.getInstance()
            .save(NICOBOX_USER_PRIVACY_HAS_SHOW_DIALOG, isAgree)
        // A refusal stores version 0.
        DBManager.getInstance()
            .save(
                NICOBOX_USER_PRIVACY_AGREEMENT_UPDATE_VERSION,
                if (isAgree) agreementVersion else 0L
            )
        if (isAgree) {
            EventBusX.post(OnPrivacyAgreeEvent())
        } else {
            // This flag is only ever set here, never cleared.
            DBManager.getInstance().save(NICOBOX_USER_PRIVACY_HAS_REJECT, true)
        }
        // checkShowPrivacyDialogAfterSplash reads this in-memory flag to decide whether to show
        // the dialog again.
        BaseApplication.get().isUserPrivacyAgree = isAgree
        if (needDismiss) {
            dismiss()
        }
        if (listener != null) {
            listener.onAgreementAgree(isAgree)
        }
    }

    companion object {
        private const val NICOBOX_USER_PRIVACY_HAS_SHOW_DIALOG = "nicobox_user_privacy_has_show_dialog"

        //隐私政策更新，记录已经展示过的版本号
        private const val NICOBOX_USER_PRIVACY_AGREEMENT_UPDATE_VERSION =
            "nicobox_user_privacy_agreement_update_version"

        //是否拒绝了隐私政策
        private const val NICOBOX_USER_PRIVACY_HAS_REJECT = "nicobox_user_privacy_has_reject"

        /**
         * Returns true only if the last stored choice was agree.
         */
        fun checkAgreementAssign(): Boolean {
            return DBManager.getInstance()
                .getBoolean(NICOBOX_USER_PRIVACY_HAS_SHOW_DIALOG)
        }

        //获取已经展示过的隐私政策版本号
        fun hasShowVersion(): Long {
            return DBManager.getInstance()
                .getLong(NICOBOX_USER_PRIVACY_AGREEMENT_UPDATE_VERSION)
        }

        //记录已经同意后，新的隐私政策版本号
        fun saveShowVersion(newVersion: Long) {
            DBManager.getInstance().save(
                NICOBOX_USER_PRIVACY_AGREEMENT_UPDATE_VERSION,
                newVersion
            )
        }

        //是否拒绝过同意隐私政策
        fun isAgreementReject(): Boolean {
            return DBManager.getInstance()
                .getBoolean(NICOBOX_USER_PRIVACY_HAS_REJECT)
        }

        //提取服务器下发的版本号
        fun extractServerVision(config: AppConfigBean?): Long {
            val agreementConfigList = JSONUtils.parseArray(config?.agreementConfig, AgreeConfigItem::class.java)
            // Null entries are skipped. If no entry matches, or the list is null, the result is 0.
            val extractData: AgreeConfigItem? = agreementConfigList?.firstOrNull { item ->
                item != null && TextUtils.equals(item.appName, "年糕盒子")
            }
            return extractData?.version ?: 0L
        }

        fun showPrivacyDialog(
            mContext: Context,
            listener: OnShowResultListener?,
            agreementVersion: Long
        ) {
            // If the given context is destroyed, the dialog is shown on the top activity instead.
            // Nothing is shown if that activity is missing or also destroyed.
            if (ActivityUtils.isDestroy(mContext)) {
                val topActivity = ActivityUtils.getTopActivity() ?: return
                if (ActivityUtils.isDestroy(topActivity)) {
                    return
                }
                val dialog = NicoBoxUserPrivacyDialog(topActivity, listener, agreementVersion)
                dialog.show()
            } else {
                val dialog = NicoBoxUserPrivacyDialog(mContext, listener, agreementVersion)
                dialog.show()
            }
        }

        fun checkShowPrivacyDialogAfterSplash(
            activity: Activity,
            disAgreeAction: Runnable? = null
        ) {
            // 首页尚未创建时不弹窗
            if (!BaseApplication.get().isMainHomeActivityCreated) {
                return
            }
            // The dialog appears only while the user has not agreed.
            if (BaseApplication.get().isUserPrivacyAgree) {
                return
            }

            if (ActivityUtils.isDestroy(activity)) {
                return
            }

            //弹窗提示
            showPrivacyDialog(activity, OnShowResultListener { isAgree: Boolean ->
                if (!isAgree) {
                    // A disagree runs disAgreeAction. An agree here stores version 0, because 0 is
                    // passed below.
                    disAgreeAction?.run()
                }
            }, 0)

        }
    }
}
