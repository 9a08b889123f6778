/*
 * This screen is the agreement step of account cancellation. Its text changes with the app: the
 * notice line and the title of the agreement, which is tinted and opens a web page. A consent icon
 * toggles the agree flag, and the confirm button stays blocked until consent is given. Confirming
 * then shows one reused dialog whose callback goes on to the check step with the injected reason
 * and closes this screen.
 */
package com.dorrotor.app.person.other.activity.accountcancel

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AppUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorrotor.base_lib.utils.ToastUtils
import mall.dorrotor.com.person.databinding.PersonActivityAccountCancelBinding

/**
 * 申请注销-注销协议Activity
 */
class PersonAccountCancelAgreementActivity : BaseActivity() {
    @JvmField
    var reason: String = ""

    /**
     * The lazy value is first used at setContentView, so inflation happens there.
     */
    private val binding: PersonActivityAccountCancelBinding by lazy {
        PersonActivityAccountCancelBinding.inflate(layoutInflater)
    }

    /**
     * Flipped together with ivSelect's selected state, so the two always agree.
     */
    private var agree = false
    private var confirmDialog: PersonAccountCancelConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject runs before any click can read reason, which the dialog callback passes on.
        ARouter.getInstance().inject(this)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        val ralvavanApp = AppUtils.isRalvavanApp(this)
        // The Ralvavan app also lists the other apps that the cancelled account stops working in.
        binding.info11.text =
            ("1.无法再通过手机号登陆、使用该账户" + (if (ralvavanApp) "（包括年糕妈妈APP、年糕盒子APP、年糕妈妈商城小程序）" else ""))

        val agreementTitle = if (ralvavanApp) {
            "《年糕妈妈账号注销须知》"
        } else {
            "《年糕盒子账号注销须知》"
        }
        val info = "申请注销即表示你自愿放弃账号内所有虚拟资产并同意" + agreementTitle
        val spannableString = SpannableString(info)

        val color = ContextCompat.getColor(this, R.color.base_FF3C62)
        val colorSpan = ForegroundColorSpan(color)
        // The title is appended last, so the span from startIndex to info.length covers exactly
        // the title.
        val startIndex = info.indexOf(agreementTitle)
        spannableString.setSpan(
            colorSpan,
            startIndex,
            info.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Opens the cancel-account page. The flag passed in is true when this is not the Ralvavan
        // app.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                H5LinkSkipper.newInstance()
                    .skip(AppUrlAddress.getCancelAccount(!ralvavanApp))
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Leaving out super keeps ClickableSpan from applying its default link colour, so the
            // red ForegroundColorSpan stays, and the underline is switched off.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            clickableSpan, startIndex, info.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = spannableString



        //同意
        RxHelper.clickViews({
            agree = !agree
            binding.ivSelect.isSelected = agree
            // The confirm button shows one of two background drawables, chosen by agree, to
            // reflect consent.
            binding.ivConfirm.setBackgroundResource(if(agree) R.drawable.person_shape_ff5533_ff2266_corner23 else R.drawable.person_shape_4dff5533_4dff2266_corner23)
        }, binding.ivSelect)

        //关闭
        RxHelper.clickViews({finish()}, binding.ivClose)

        //立即注销
        RxHelper.clickViews({
            // Consent is read from the icon's selected state, which the toggle above keeps equal
            // to agree.
            if (!binding.ivSelect.isSelected) {
                ToastUtils.toast(this, "请先阅读并同意申请注销协议")
                return@clickViews
            }
            // The dialog is built and its callback set only once, and later taps show the same
            // instance again.
            if (confirmDialog == null) {
                confirmDialog = PersonAccountCancelConfirmDialog()
                // Finishing after navigation takes this screen out of the back stack, so Back from
                // the check step does not return here.
                confirmDialog?.skipCallback = {
                    ARouterEx.Person.skipToPersonAccountCancelCheck(reason).navigation()
                    this@PersonAccountCancelAgreementActivity.finish()
                }
            }
            confirmDialog?.show(
                supportFragmentManager, "PersonAccountCancelConfirmDialog")
        }, binding.ivConfirm)

    }
}
