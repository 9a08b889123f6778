/*
 * Shows a screen where a signed-in user binds a phone number by entering it and a six-digit SMS
 * code. Text watchers switch the selected state of the get-code and bind buttons, and the
 * presenter drives the SMS request and countdown back through the View callbacks. A valid bind
 * opens a dialog that reports back through onDialogBindFinish or onDialogBindCancel. Keyboard
 * events move the bottom panel and share the isShowSoft flag with the delayed-show logic. The
 * fromType extra decides whether skip and back are offered and whether the back key is ignored.
 */
package com.ralvavan.nicobox.login.phonebind

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.utils.KeyBordStateUtil
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxActivityPhoneBindBinding
import com.ralvavan.nicobox.login.NicoBoxLoginBaseActivity
import com.ralvavan.nicobox.login.NicoBoxLoginModel
import com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NicoBoxPhoneBindActivity : NicoBoxLoginBaseActivity(), View.OnClickListener, NicoboxPhoneBindContract.View, NicoBoxBindPhoneOrWxDialog.BindDialogListener {

	// Filled from the intent extra "fromType" by the ARouter injector
	@JvmField
	public var fromType: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = NicoboxActivityPhoneBindBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Must run before initData, which reads fromType through isFromLogin; without it fromType
		// stays null and the screen acts as if it did not come from login.
		ARouter.getInstance().inject(this)
		setPageNameTitle("绑定手机号", "绑定手机")

		// Created before the listeners because enableGetCode checks the presenter's countdown
		// flag.
		mPresenter = NicoboxPhoneBindPresenter(this)
		initListener()
		initData()
		initEvent()
	}

	private fun initListener() {
		keyBordStateUtil = KeyBordStateUtil(this)
		// On show, the reported keyboard height becomes the bottom margin of llBottom, lifting it
		// above the keyboard; on hide, the margin returns to 0.
		keyBordStateUtil!!.addOnKeyBordStateListener(object : KeyBordStateUtil.onKeyBordStateListener {
			override fun onSoftKeyBoardShow(keyboardHeight: Int) {
				isShowSoft = true
				showBottom(keyboardHeight)
			}

			override fun onSoftKeyBoardHide() {
				hideSoft()
			}
		})

		// Opens the keyboard on focus only if it is not already marked as shown, so no second
		// request is made.
		binding.etCode.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus && !isShowSoft) {
				KeyBordStateUtil.showSoftInputFormWindow(this, binding.etCode)
			}
		}
		binding.etAccount.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus && !isShowSoft) {
				KeyBordStateUtil.showSoftInputFormWindow(this, binding.etAccount)
			}
		}
		binding.etAccount.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable) {
				// The untrimmed account length must be exactly 11 to enable get-code, and bind is
				// enabled only if the trimmed code is already 6 long; typing the 11th digit
				// enables, deleting one disables both.
				if (s.toString().length == 11) {
					enableGetCode(true)
					if (binding.etCode.text.toString().trim { it <= ' ' }.length == 6) {
						enableLoginStyle(true)
					}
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
				// Looks only at the code's length, not at the account field.
				if (s.toString().length == 6) {
					enableLoginStyle(true)
				} else {
					enableLoginStyle(false)
				}
			}
		})
		binding.tvGetCode.setOnClickListener(this)
		binding.btnBind.setOnClickListener(this)
		binding.llRoot.setOnClickListener(this)
		binding.tvSkip.setOnClickListener(this)
		binding.ivBack.setOnClickListener(this)
	}

	private var mPresenter: NicoboxPhoneBindPresenter? = null
	private var bindDialog: NicoBoxBindPhoneOrWxDialog? = null
	lateinit var binding: NicoboxActivityPhoneBindBinding
	private var keyBordStateUtil: KeyBordStateUtil? = null
	/**
	 * Set when the keyboard reports itself or a delayed show fires, cleared by hideSoft.
	 */
	var isShowSoft = false

	fun initData() {
		enableLoginStyle(false)
		if (isFromLogin()) {
			// In the login flow, skip is visible only when the stored skip status is 1, and the
			// back icon is hidden.
			binding.tvSkip.visibility = if (LoginUtils.getSkipBindPhoneStatus(this) == 1) View.VISIBLE else View.INVISIBLE
			binding.ivBack.visibility = View.INVISIBLE
		} else {
			binding.tvSkip.visibility = View.INVISIBLE
			binding.ivBack.visibility = View.VISIBLE
		}
	}

	private fun initEvent() {
		binding.etAccount.requestFocus()
	}

	override fun onResume() {
		super.onResume()
		showSoftDelay()
	}

	override fun onPause() {
		super.onPause()
		hideSoft()
	}

	fun hideSoft() {
		showBottom(0)
		isShowSoft = false
	}

	private fun showSoftDelay() {
		if (isShowSoft) {
			return
		}
		if (binding.etAccount.hasFocus()) {
			// The runnable checks the flag again because the keyboard may have opened during the
			// 1000 ms or 600 ms wait; if neither field has focus nothing is posted.
			ThreadUtils.getMainHandler().postDelayed({
				if (!isShowSoft) {
					isShowSoft = true
					KeyBordStateUtil.showSoftInputFormWindow(this, binding.etAccount)
				}
			}, 1000)
		} else if (binding.etCode.hasFocus()) {
			ThreadUtils.getMainHandler().postDelayed({
				if (!isShowSoft) {
					isShowSoft = true
					KeyBordStateUtil.showSoftInputFormWindow(this, binding.etCode)
				}
			}, 600)
		}
	}

	fun showBottom(height: Int) {
		// The cast needs llBottom's parent to be a RelativeLayout, otherwise it throws
		// ClassCastException.
		val layoutParams = binding.llBottom.layoutParams as RelativeLayout.LayoutParams
		layoutParams.setMargins(0, 0, 0, height)
		binding.llBottom.layoutParams = layoutParams
		binding.llBottom.requestLayout()
	}

	private fun isFromLogin(): Boolean {
		return "登录流程" == fromType
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.tv_get_code -> {
				trackElementClick("获取验证码")
				mPresenter?.requestSmsCode()
			}
			// Only empty fields get a toast here; goBind does the further checks.
			R.id.btn_bind -> if (TextUtils.isEmpty(binding.etAccount.text)) {
				ToastUtils.toast("请输入手机号")
			} else if (TextUtils.isEmpty(binding.etCode.text)) {
				ToastUtils.toast("请输入验证码")
			} else {
				goBind()
			}
			// A tap on the background clears both fields' focus and drops the panel back down.
			R.id.ll_root -> {
				binding.etAccount.clearFocus()
				binding.etCode.clearFocus()
				KeyBordStateUtil.hideSoftInputFromWindow(this, view)
				hideSoft()
			}
			R.id.tv_skip -> {
				onSkipClick()
			}
			R.id.iv_back -> {
				onBackImageClick()
			}
			else -> {
			}
		}

		// Reached for every click, including ids not matched above.
		SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}

	private fun goBind() {
		val account = getAccount()
		val loginCode = getLoginCode()
		//检验登录
		if (LoginUtils.getUserId() <= 0) {
			ToastUtils.toast("登陆失效，请重新登录")
			return
		}
		if (!NicoBoxLoginModel.isValidPhone(account)) {
			return
		}
		if (!NicoBoxLoginModel.isValidCode(loginCode)) {
			return
		}
		trackElementClick("绑定")
		// A new dialog is built on each bind; it gets account, code and fromType, and answers
		// through this activity's listener methods.
		bindDialog = NicoBoxBindPhoneOrWxDialog()
		bindDialog!!.showStyle(2)
		bindDialog!!.setBinPhoneData(account, loginCode)
		bindDialog!!.setBindListener(this, fromType)
		bindDialog!!.show(supportFragmentManager, "BindPhoneDialog")
	}

	private fun onBackImageClick() {
		cancelBind()
	}

	override fun onBackPressed() {
		// In the login flow the back key does nothing unless skip status is 1; otherwise skip is
		// saved and the bind is cancelled.
		if (isFromLogin() && LoginUtils.getSkipBindPhoneStatus(this) != 1) { //登录流程下 不可返回退出
			return
		}
		LoginUtils.saveSkipStatus(this)
		cancelBind()
	}

	private fun onSkipClick() {
		trackElementClick("跳过")
		LoginUtils.saveSkipStatus(this)
		cancelBind()
	}

	private fun cancelBind() {
		//取消绑定 给接口返回值 手机号null不绑定 已跳过
		onActivityResult(3001, 3, null)
		// Guards against finishing twice when cancel follows another finish path.
		if (!isFinishing) {
			finish()
		}
	}

	override fun onDialogBindFinish(isSuccess: Boolean) {
		KeyBordStateUtil.hideSoftInputFromWindow(this, binding.etAccount)
		KeyBordStateUtil.hideSoftInputFromWindow(this, binding.etCode)
		// Result code 1 means the dialog bound the phone, 2 that it did not.
		setResult(if (isSuccess) 1 else 2)
		if (!isFinishing) {
			finish()
		}
	}

	override fun onDialogBindCancel() {
		cancelBind()
	}

	override fun getViewContext(): Context {
		return this
	}

	override fun getAccount(): String {
		return binding.etAccount.text.toString().trim { it <= ' ' }
	}

	override fun getLoginCode(): String {
		return binding.etCode.text.toString().trim { it <= ' ' }
	}

	override fun enableLoginStyle(isEnable: Boolean) {
		binding.btnBind.isSelected = isEnable
	}

	override fun showLoading(isShow: Boolean) {
		if (isShow) {
			ProgressDialogUtil.startLoad(this, "登录中...")
		} else {
			ProgressDialogUtil.stopLoad()
		}
	}

	override fun onCountDownTick(millisUntilFinished: Long) {
		// Marking the countdown unfinished makes enableGetCode ignore text-watcher calls until
		// onCountDownFinish.
		mPresenter?.isCountDownFinish = false
		// Integer division drops the remainder, so 59500 ms shows as 59s.
		binding.tvGetCode.text = String.format("已发送 %ds", millisUntilFinished / 1000)
		binding.tvGetCode.isSelected = false
	}

	override fun onCountDownFinish() {
		mPresenter?.isCountDownFinish = true
		enableGetCode(true)
	}

	override fun changeCodeEditFocus(isFocus: Boolean) {
		if (isFocus) {
			binding.etCode.requestFocus()
		} else {
			binding.etCode.clearFocus()
		}
	}

	override fun enableGetCode(isEnable: Boolean) {
		// While a countdown runs the label and state are left alone; with no presenter the update
		// goes ahead.
		if (mPresenter != null && !mPresenter!!.isCountDownFinish) {
			return
		}
		binding.tvGetCode.text = resources.getString(R.string.base_login_get_code)
		binding.tvGetCode.isSelected = isEnable
	}

	override fun finish() {
		super.finish()
		// After the activity starts finishing, the keyboard is hidden for both fields and the
		// bottom margin reset.
		KeyBordStateUtil.hideSoftInputFromWindow(this, binding.etAccount)
		KeyBordStateUtil.hideSoftInputFromWindow(this, binding.etCode)
		hideSoft()
	}

	override fun onDestroy() {
		super.onDestroy()
		try {
			if (bindDialog != null) {
				// Allows state loss because the activity's state may already be saved at destroy;
				// any exception is printed and ignored.
				bindDialog!!.dismissAllowingStateLoss()
				bindDialog = null
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
