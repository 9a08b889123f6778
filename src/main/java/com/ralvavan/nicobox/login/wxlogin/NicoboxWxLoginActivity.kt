/*
 * Runs a login screen that offers phone or WeChat login behind an agreement checkbox, and hands
 * WeChat work to NicoboxWxLoginPresenter, which reports back through the
 * NicoboxWxLoginContract.View callbacks. onCreate registers with EventBusX, builds the presenter
 * and then wires the views, and onDestroy unregisters. Each login button and the skip entry first
 * pass checkContract. Outcomes arrive either through the View callbacks or through
 * onActivityResult for request codes 2000 and 3001, which report to GuestFollowup and close the
 * screen. A privacy event re-reads the stored agreement into the checkbox.
 */
package com.ralvavan.nicobox.login.wxlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.dorrotor.base_lib.base.tourist.GuestFollowup
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.NormalAlertDialog
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.base.NicoboxUserPrivacyEvent
import com.ralvavan.nicobox.login.NicoBoxLoginBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NicoBoxWxLoginActivity : NicoBoxLoginBaseActivity(), NicoboxWxLoginContract.View   {

    /**
     * 是否展示跳过入口
     */
    var showLookLook: Boolean = true
    /**
     * 是否展示标题
     */
    var showTitle: Boolean = true

    /**
     * Created in onCreate; callers use ?. so a call made before that does nothing.
     */
    var mPresenterWx : NicoboxWxLoginPresenter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nicobox_activity_wxlogin)
        setPageNameTitle("注册登录页","注册登录页_首页")

        // Needed for onNicoboxUserPrivacyEvent to be delivered; paired with the unregister in
        // onDestroy.
        EventBusX.register(this)

        mPresenterWx = NicoboxWxLoginPresenter(this)

        initView()
        trackPageView()

    }

    /**
     * 初始化视图
     */
    private fun initView() {
        val llLookLook = findViewById<LinearLayout>(R.id.llLookLook)
        // INVISIBLE keeps the entry's layout space, unlike GONE.
        llLookLook.visibility = if (showLookLook) View.VISIBLE else View.INVISIBLE
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.visibility = if (showTitle) View.VISIBLE else View.INVISIBLE

        val checkBox = findViewById<CheckBox>(R.id.checkbox)
        val flCheck = findViewById<FrameLayout>(R.id.flCheck)
        // throttleFirst keeps the first tap and drops the rest within 700 ms, so a quick double
        // tap toggles once instead of toggling back.
        RxView.clicks(flCheck).throttleFirst(700, TimeUnit.MILLISECONDS)
                .subscribe { aBoolean -> checkBox.isChecked = !checkBox.isChecked }

        // Fires for code-driven changes too, such as the restore just below and the event handler,
        // so LoginUtils always tracks the box; it is set before the restore so the initial value
        // is pushed as well.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            LoginUtils.setLoginContractChecked(isChecked)
        }

        checkBox.isChecked = SharePreferenceUtils.NICOBOX.getHasAgreePrivacy()

        val appConfig = LoginUtils.getAppConfig()
        // Only the string "1" gives true; a missing config or a missing field also defaults to
        // true, while any other value, e.g. "0", gives false and shows
        // tvPhoneLogin2/tvWeixinLogin2 instead.
        val isVerificationMode = appConfig?.nicobox_main_login_ANDROID?.equals("1") ?: true

        val tvPhoneLogin1 = findViewById<TextView>(R.id.tvPhoneLogin1)
        // The "1" and "2" views are mutually exclusive: for each login type exactly one is
        // visible.
        tvPhoneLogin1.visibility = if (isVerificationMode) View.VISIBLE else View.GONE

        val tvWeixinLogin1 = findViewById<TextView>(R.id.tvWeixinLogin1)
        tvWeixinLogin1.visibility = if (isVerificationMode) View.VISIBLE else View.GONE

        val tvPhoneLogin2 = findViewById<TextView>(R.id.tvPhoneLogin2)
        tvPhoneLogin2.visibility = if (isVerificationMode) View.GONE else View.VISIBLE

        val tvWeixinLogin2 = findViewById<TextView>(R.id.tvWeixinLogin2)
        tvWeixinLogin2.visibility = if (isVerificationMode) View.GONE else View.VISIBLE

        // 手机快捷登录
        RxHelper.clickViews(Runnable {
            // Both views of a pair share one handler, so the visible layout does not change
            // behaviour.
            trackElementClick("手机登录注册")
            phoneLogin()
        }, findViewById<View>(R.id.tvPhoneLogin1), findViewById<View>(R.id.tvPhoneLogin2))

        RxHelper.clickViews(Runnable {
            trackElementClick("微信登录")
            wxLogin()
        }, findViewById<View>(R.id.tvWeixinLogin1), findViewById<View>(R.id.tvWeixinLogin2))

        // 跳过按钮
        RxHelper.viewClick(findViewById(R.id.llLookLook), Consumer<Any> {
            trackElementClick(" 跳过")
            // Skipping also requires agreement; without it the toast shows and the page stays.
            if (checkContract())
                onBackPressed()
        })

        // 用户协议
        RxHelper.viewClick(findViewById(R.id.tvContract), Consumer<Any> { aLong ->
            ARouterEx.Base.skipToAgreementActivity(AppUrlAddress.Nicobox.getUserAgreementUrl(), "用户协议")
                    .navigation()
        })
        // 隐私政策
        RxHelper.viewClick(findViewById(R.id.tvPrivacy), Consumer<Any> { aLong ->
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.Nicobox.getUserPrivacyUrl())
                    .navigation()
        })
    }

    private fun wxLogin(){
        if (checkContract()){
            mPresenterWx?.wxLogin()
        }
    }

    /**
     * 判断是否勾选了协议
     */
    private fun checkContract(): Boolean {
        // Reads the live checkbox, so the answer is whatever the UI currently shows.
        val checkBoxs = findViewById<CheckBox>(R.id.checkbox)
        val result = checkBoxs.isChecked
        if (!result) {
            ToastUtils.toast("请先选择同意用户协议和隐私政策哦~")
        }
        return result
    }

    private fun phoneLogin() {
        if (checkContract()) {
            // Request code 2000 is handled in onActivityResult.
            ARouterEx.Login.skipToPhoneLoginNew().navigation(this, 2000)
        }
    }
    /**************************************wxloginView**********************************/
    /**
     * 登录结束
     */
    override fun onWxLoginFinish() {
        // Opens the main home and closes this page so it is not left behind it.
        ARouterEx.App.skipToMainHomeActivity()
                .navigation()
        finish()
    }

    /**
     * Kept in a field so the button listener can dismiss it; each call replaces the previous
     * instance.
     */
    private var dialog: NormalAlertDialog? = null
    /**
     * 显示微信未安装dialog
     */
    override fun showNotInstalledWxDialog() {
        dialog = NormalAlertDialog.Builder(this)
                .setHeight(0.05f)
                .setWidth(0.65f)
                .setTitleVisible(false)
                .setContentText("您还没有安装微信")
                .setContentTextColor(R.color.base_222222)
                .setContentTextSize(15)
                .setSingleMode(true)
                .setSingleButtonText("知道了")
                .setSingleButtonTextColor(R.color.base_black000)
                .setCanceledOnTouchOutside(false)
                .setSingleListener(View.OnClickListener {

                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    dialog?.dismiss() }).build()
        dialog!!.show()
    }

    /**
     * 显示绑定手机号页面
     */
    override fun showBind() {
        // Request code 3001 is handled in onActivityResult.
        ARouterEx.Login.skipToPhoneBindNew("登录流程")
                .navigation(this, 3001)
    }

    /**
     * 是否显示Loading状态
     * @param isShow
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow)
            ProgressDialogUtil.startLoad(this, "登录中...")
        else
            ProgressDialogUtil.stopLoad()
    }

    override fun getViewContext(): Context = this

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNicoboxUserPrivacyEvent(event: NicoboxUserPrivacyEvent) {
        // Any exception is printed and swallowed, and the null check skips a layout without the
        // checkbox.
        try {
            val checkBox = findViewById<CheckBox>(R.id.checkbox)
            if (checkBox != null) {
                // Setting isChecked also triggers the listener in initView, which updates
                // LoginUtils.
                checkBox.isChecked = SharePreferenceUtils.NICOBOX.getHasAgreePrivacy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2000 -> {
                // Result 1 counts as success and 4 as failure; any other code reports nothing and
                // leaves this page open.
                if (resultCode == 1) {
                    GuestFollowup.forUser().doSuccess()
                    finish()
                } else if (resultCode == 4) {
                    GuestFollowup.forUser().doFail()
                    finish()
                }
            }
            // resultCode is not checked, so every return from phone binding reports success and
            // closes the page.
            3001 -> { //微信登录 绑定手机号
                //回传跟进的事件
                GuestFollowup.forUser().doSuccess()
                finish()
            }
        }
    }

}
