/*
 * Runs the phone-number login screen as the view half of a presenter pair. Users enter an
 * 11-character account and a 6-character SMS code; code requests, phone login and WeChat login are
 * passed to NicoboxPhoneLoginPresenter, which calls back through the contract methods to show
 * loading, countdown, focus and dialogs. Text watchers set the selected state of the get-code and
 * login buttons, and a keyboard listener moves the bottom bar by the keyboard height. The
 * presenter's isCountDownFinish flag is shared: the countdown callbacks write it and enableGetCode
 * reads it. Each exit path calls finish() with result code 1, 3 or 4.
 */
package com.ralvavan.nicobox.login.phonelogin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.RelativeLayout
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.KeyBordStateUtil
import com.dorrotor.base_lib.utils.KeyBordStateUtil.onKeyBordStateListener
import com.dorrotor.base_lib.utils.NetworkUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.DialogOnClickListener
import com.dorrotor.base_lib.widget.NormalAlertDialog
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxActivityPhoneLoginBinding
import com.ralvavan.nicobox.login.NicoBoxLoginBaseActivity
import com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog
import com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog.BindDialogListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

//登录活动页的mvp中的V
class NicoBoxPhoneLoginActivity : NicoBoxLoginBaseActivity(), OnClickListener,
    NicoboxPhoneLoginContract.View, BindDialogListener {
    /**
     * Created in onCreate; the safe-call uses below do nothing while it is still null.
     */
    private var mPresenter: NicoboxPhoneLoginPresenter? = null
    /**
     * Records whether the keyboard is believed to be open. The keyboard listener, hideSoft and the
     * delayed show in showSoftDeley all set it, and it stops the focus listeners and delayed posts
     * from asking for the keyboard a second time.
     */
    var isShowSoft = false
    private var keyBordStateUtil: KeyBordStateUtil? = null
    /**
     * Set on a WeChat tap and cleared only by the 1.5 s delayed block in onClick.
     */
    private var isWxLogin = false
    private var statusBarHeight = 0
    /**
     * Kept so that onDestroy can dismiss the dialog if it is still attached.
     */
    private var bindDialog: NicoBoxBindPhoneOrWxDialog? = null
    lateinit var binding: NicoboxActivityPhoneLoginBinding
    private val trackPageName = "手机快速登录页"
    private val trackPageTitle = "手机快速登录页"




    /**
     * The order matters here. The binding must exist before any init step runs. initListener runs
     * before initData, so the saved phone number that initData restores passes through the account
     * TextWatcher and can enable get-code. initEvent's requestFocus then fires the account focus
     * listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NicoboxActivityPhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setPageNameTitle(trackPageName, trackPageTitle)
        mPresenter = NicoboxPhoneLoginPresenter(this)
        statusBarHeight = ScreenUtils.getStatusBarHeight()
        initView()
        initListener()
        initData()
        initEvent()
        trackPageView()
    }

    /**
     * Each return to the screen asks for the keyboard again after a delay. onPause resets the
     * bottom margin.
     */
    override fun onResume() {
        super.onResume()
        showSoftDeley()
    }

    override fun onPause() {
        super.onPause()
        hideSoft()
    }

    /**
     * RxHelper.clickViews registers each Runnable as a click handler for the view that follows it.
     */
    private fun initView() {
        // 同意协议
        RxHelper.clickViews(Runnable {
            // The whole flCheck area toggles the checkbox, so users do not have to hit the box
            // itself.
            binding.checkbox.setChecked(!binding!!.checkbox.isChecked)
        }, binding.flCheck)
        // 用户协议
        RxHelper.clickViews(Runnable {
            ARouterEx.Base.skipToAgreementActivity(
                AppUrlAddress.Nicobox.getUserAgreementUrl(),
                "用户协议"
            ).navigation(this)
        }, binding.tvContract)
        // 隐私协议
        RxHelper.clickViews(Runnable {
            ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.Nicobox.getUserPrivacyUrl()
            ).navigation(this)
        }, binding.tvPrivacy)
        // 关于登录
        RxHelper.clickViews(Runnable {
            ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.getLoginPolicy() + "?type=nicobox"
            ).navigation(this)
        }, binding.tvLoginPolicy)
    }

    private fun initListener() {
        // The keyboard callbacks report its height. showBottom turns that height into the bottom
        // margin of llBottom, so the bar sits above the keyboard, and a hide resets the margin to
        // 0.
        keyBordStateUtil = KeyBordStateUtil(this)
        keyBordStateUtil?.addOnKeyBordStateListener(object : onKeyBordStateListener {
            override fun onSoftKeyBoardShow(keyboardHeight: Int) {
                isShowSoft = true
                showBottom(keyboardHeight)
            }

            override fun onSoftKeyBoardHide() {
                isShowSoft = false
                hideSoft()
            }
        })
        // Gaining focus opens the keyboard only when isShowSoft says it is closed.
        binding.etCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && !isShowSoft) {
                KeyBordStateUtil.showSoftInputFormWindow(this, binding.etCode)
            }
        }
        binding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && !isShowSoft) {
                KeyBordStateUtil.showSoftInputFormWindow(this, binding.etAccount)
            }
        }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The raw length is checked with no trimming. An 11-character value enables
                // get-code and is saved as the phone number. Login is enabled only if the code
                // field, after trimming, also has exactly 6 characters. Any other length disables
                // both buttons.
                if (s.toString().length == 11) {
                    enableGetCode(true)
                    if (binding.etCode.getText().toString().trim { it <= ' ' }.length == 6) {
                        enableLoginStyle(true)
                    }
                    SharePreferenceUtils.NicoBox.savePhoneNumber(s.toString())
                } else {
                    enableGetCode(false)
                    enableLoginStyle(false)
                }
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // A 6-character code enables login without checking the account length here.
                if (s.toString().length == 6) {
                    enableLoginStyle(true)
                } else {
                    enableLoginStyle(false)
                }
            }
        })
        // One onClick handles all seven views and routes on the view id.
        binding.tvGetCode.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.ivWxLogin.setOnClickListener(this)
        binding.tvWxLogin.setOnClickListener(this)
        binding.llRoot.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.llLookLook.setOnClickListener(this)
    }

    /**
     * 检查用户协议
     *
     * @return 同意协议才能下一步操作
     */
    private fun checkContract(): Boolean {
        val agree = binding.checkbox.isChecked
        if (!agree) {
            ToastUtils.toast("请先阅读并同意用户协议和隐私政策哦~")
        }
        return agree
    }

    fun initData() {
        // Starts with login unselected. A restored 11-character number can still enable get-code
        // through the watcher.
        enableLoginStyle(false)
        val phoneNumber = SharePreferenceUtils.NicoBox.getPhoneNumber()
        if (!phoneNumber.isNullOrBlank()){
            binding.etAccount.setText(SharePreferenceUtils.NicoBox.getPhoneNumber())
        }
    }

    private fun initEvent() {
        binding.etAccount.requestFocus()
    }

    /**
     * Resets the margin and the flag even when no keyboard event has arrived, for example on pause
     * or on a root tap.
     */
    fun hideSoft() {
        showBottom(0)
        isShowSoft = false
    }

    /**
     * 延时弹出软键盘
     */
    private fun showSoftDeley() {
        // Returns early if the keyboard is already open. Otherwise the keyboard is opened after
        // 1000 ms when the account field has focus, or after 600 ms when the code field has focus.
        // Each delayed block checks isShowSoft again, so a keyboard opened in the meantime is not
        // requested twice.
        if (isShowSoft) {
            return
        }
        if (binding.etAccount.hasFocus()) {
            val handler = ThreadUtils.getMainHandler()
            handler.postDelayed({
                if (!isShowSoft) {
                    isShowSoft = true
                    KeyBordStateUtil.showSoftInputFormWindow(this, binding.etAccount)
                }
            }, 1000)
        } else if (binding.etCode.hasFocus()) {
            val handler = ThreadUtils.getMainHandler()
            handler.postDelayed({
                if (!isShowSoft) {
                    isShowSoft = true
                    KeyBordStateUtil.showSoftInputFormWindow(this, binding.etCode)
                }
            }, 600)
        }
    }

    fun showBottom(height: Int) {
        // The cast assumes llBottom sits inside a RelativeLayout. A height of 0 puts the bar back
        // at the bottom of the screen.
        val layoutParams = binding.llBottom.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, height)
        binding.llBottom.setLayoutParams(layoutParams)
        binding.llBottom.requestLayout()
    }

    /**
     * Back sets result 3 and finishes, then the event still goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> cancelLoginPage()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The presenter decides whether a code is sent; this view only records the click.
            R.id.tv_get_code -> {
                trackElementClick("获取验证码")
                mPresenter?.requestSmsCode()
            }
            R.id.btn_login -> {
                if (checkContract()) {
                    trackElementClick("登录")
                    // The keyboard is hidden before phoneLogin runs, so it is closed by the time
                    // the presenter shows loading or a dialog.
                    KeyBordStateUtil.hideSoftInputFromWindow(this, binding!!.llRoot)
                    mPresenter?.phoneLogin()
                }
            }
            R.id.iv_wx_login, R.id.tv_wx_login -> {
                trackElementClick("微信登录")
                isWxLogin = true
                mPresenter?.wxLogin()
                // The posted block is the only place in this file that clears isWxLogin. About 1.5
                // s after each WeChat tap it stops any loading dialog, even when no login result
                // has arrived.
                binding.ivWxLogin.postDelayed({
                    if (isWxLogin) {
                        showLoading(false)
                        isWxLogin = false
                    }
                }, 1500)
            }
            R.id.iv_back -> {
                KeyBordStateUtil.hideSoftInputFromWindow(this, binding.llRoot)
                cancelLoginPage()
            }
            R.id.llLookLook -> {
                // Skipping requires a network connection. Without one, a toast is shown and the
                // screen stays open with no result set.
                if (!NetworkUtils.isNetworkAvailable(
                        BaseApplication.get().applicationContext
                    )
                ) {
                    ToastUtils.toast("网络状态不佳,请检查网络")
                } else {
                    trackElementClick("跳过")
                    KeyBordStateUtil.hideSoftInputFromWindow(this, binding!!.llRoot)
                    skipLoginPage()
                }
            }
            R.id.ll_root -> {
                // A tap on the root clears focus from both fields and closes the keyboard, then
                // hideSoft resets the margin.
                binding.etAccount.clearFocus()
                binding.etCode.clearFocus()
                KeyBordStateUtil.hideSoftInputFromWindow(this, v)
                hideSoft()
            }
            else -> {}
        }
        // Every click, including ids with no case above, is reported to the auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun cancelLoginPage() {
        // Result 3 is shared by the back icon, the back key and onBackPressed. Skip uses 4, and
        // WeChat and bind outcomes use 1.
        setResult(3)
        finish()
    }

    private fun skipLoginPage() {
        setResult(4)
        finish()
    }

    override fun onBackPressed() {
        setResult(3)
        super.onBackPressed()
    }

    override fun onWxLoginFinish() {
        setResult(1)
        finish()
    }

    /**
     * Success and failure both return result 1. A cancelled bind in onDialogBindCancel also
     * returns 1.
     */
    override fun onDialogBindFinish(success: Boolean) {
        setResult(1)
        finish()
    }

    override fun onDialogBindCancel() {
        setResult(1)
        finish()
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun getAccount(): String {
        // The trim drops leading and trailing characters up to and including space, so control
        // characters go as well.
        return binding.etAccount.getText().toString().trim { it <= ' ' }
    }

    override fun getLoginCode(): String {
        return binding.etCode.getText().toString().trim { it <= ' ' }
    }

    override fun enableLoginStyle(isEnable: Boolean) {
        // Only the selected state changes. The button stays clickable, and onClick still runs the
        // contract check and phoneLogin.
        binding.btnLogin.setSelected(isEnable)
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            ProgressDialogUtil.startLoad(this, "登录中...")
        } else {
            ProgressDialogUtil.stopLoad()
        }
    }

    override fun onCountDownTick(millisUntilFinished: Long) {
        // Marks the countdown as running, so enableGetCode leaves the label alone while the user
        // keeps typing. Example: millisUntilFinished 59500 divides by 1000 to give 59, which shows
        // as 已发送 59s.
        mPresenter?.isCountDownFinish = false
        binding.tvGetCode.setText(String.format("已发送 %ds", millisUntilFinished / 1000))
        binding.tvGetCode.setSelected(false)
    }

    override fun onCountDownFinish() {
        // Puts back the default label and the selected state, whatever the current account length.
        mPresenter?.isCountDownFinish = true
        binding.tvGetCode.setText(R.string.base_login_get_code)
        binding.tvGetCode.setSelected(true)
    }

    override fun changeCodeEditFocus(isFocus: Boolean) {
        if (isFocus) {
            binding.etCode.requestFocus()
        } else {
            binding.etCode.clearFocus()
        }
    }

    override fun showNotInstalledWxDialog() {
        NormalAlertDialog.Builder(this)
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
            .setOnclickListener(object : DialogOnClickListener() {
                override fun clickCenterButton(dialog: Dialog?, view: View?) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            })
            .build().show()
    }

    override fun showBind() {
        // showStyle(1) and the "登录流程" tag are passed through unchanged. This activity receives the
        // bind callbacks.
        bindDialog = com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog()
        bindDialog!!.showStyle(1)
        bindDialog?.setBindListener(this, "登录流程")
        bindDialog?.show(supportFragmentManager, "BindWxDialog")
    }

    override fun enableGetCode(isEnable: Boolean) {
        // The condition is true when the countdown has finished or when the presenter is null.
        // While the countdown runs, account edits do not overwrite the seconds label.
        if (mPresenter?.isCountDownFinish != false) {
            binding.tvGetCode.setText(resources.getString(R.string.base_login_get_code))
            binding.tvGetCode.setSelected(isEnable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (bindDialog != null) {
                // dismissAllowingStateLoss avoids the error a plain dismiss can raise after state
                // is saved. Any exception that still occurs is only printed.
                bindDialog!!.dismissAllowingStateLoss()
                bindDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
