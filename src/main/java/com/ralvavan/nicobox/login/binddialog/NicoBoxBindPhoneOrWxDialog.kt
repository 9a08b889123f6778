/*
 * A full-screen, see-through dialog fragment that binds a WeChat account to a user signed in by
 * phone, or a phone number to a user signed in by WeChat, and then shows the result. Callers set
 * the style with showStyle, the listener and fromType with setBindListener, and the phone data
 * with setBinPhoneData before the view is created, because initData reads them from onCreateView.
 * initData picks the first panel. It either shows the WeChat prompt or shows loading while
 * NicoBoxBindPhoneOrWxHelper runs a bind that reports back through onBindSuccess or onBindFail.
 * Results switch between five panels, and the close buttons report to BindDialogListener.
 */
package com.ralvavan.nicobox.login.binddialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.BindResultRes
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.INgmmPlayerService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.DeviceUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxDialogBindPhoneWxBinding
import org.greenrobot.eventbus.EventBus

class NicoBoxBindPhoneOrWxDialog : DialogFragment(), OnBindListener {


    private lateinit var binding: NicoboxDialogBindPhoneWxBinding
    /**
     * Null phone or code is passed to the helper as an empty string.
     */
    private var phone: String? = null
    private var smscode: String? = null
    /**
     * Set by closeDialog so that onCancel can tell a close the dialog made itself from a user
     * cancel.
     */
    private var hasClose: Boolean = false

    /**
     * Reported by the result-fail panel's buttons. It is true after a merge or relate and false
     * after a duplicate or failed result.
     */
    private var bindSuccess = false
    /**
     * The default 0 matches no branch in initData, so no panel is switched and no bind starts
     * unless showStyle was called.
     */
    private var style = 0
    private var fromType: String? = null

    private var bindListener: BindDialogListener? = null
    /**
     * Taken when the view is created and compared with the merge result's master user id to detect
     * an account switch.
     */
    private var beforeUserId: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NicoboxDialogBindPhoneWxBinding.inflate(inflater, container, false)
        initView()
        initData()
        // The page view is tracked only for phone-login users, the case where the dialog offers
        // WeChat binding.
        if (LoginUtils.isPhoneLogin(BaseApplication.get().applicationContext)) {
            Tracker.App.APPPageView("绑定微信", "绑定微信")
        }
        return binding.root
    }

    private fun initData() {
        beforeUserId = LoginUtils.getUserId()
        // A phone user can cancel only when the skip-bind-WeChat status is 1, and a WeChat user
        // only when the skip-bind-phone status is 1. For any other login type isCancelable keeps
        // its default.
        if (LoginUtils.isPhoneLogin(BaseApplication.get().applicationContext)) {
            isCancelable = LoginUtils.getSkipBindWxStatus(BaseApplication.get().applicationContext) == 1
        } else if(LoginUtils.isWxLogin(BaseApplication.get().applicationContext)){
            isCancelable = LoginUtils.getSkipBindPhoneStatus(BaseApplication.get().applicationContext) == 1
        }
        // The close icon follows the skip-bind-WeChat status alone, whatever the login type.
        binding.ivBindWxClose.visibility =  if (LoginUtils.getSkipBindWxStatus(BaseApplication.get().applicationContext) == 1) View.VISIBLE else View.GONE
        when (style) {
            BINDWXSTYLE -> {
                showBindWxView()
            }
            BindingPhoneSTYLE -> {
                showLoadingView()

                // This starts the phone bind right away. The helper calls back onBindSuccess or
                // onBindFail on this dialog.
                NicoBoxBindPhoneOrWxHelper.bindPhone(phone ?: "", smscode ?: "", this, fromType)
            }
            BindingWxSTYLE -> {
                bindingWx()
            }
        }
    }


    private fun initView() {
        RxHelper.clickViews(Runnable { bindingWx() }, binding.tvBindWx)
        // Closing the WeChat prompt stores the skip status. The listener hears a cancel only when
        // the dialog was opened from the login flow.
        RxHelper.clickViews(Runnable {
            trackElementName("关闭")
            closeDialog()
            saveSkipStatus()
            if (isFromLogin()) {
                bindListener?.onDialogBindCancel()
            }
        }, binding.ivBindWxClose)

        // The four close buttons on the success and relate panels always report a successful
        // finish.
        RxHelper.clickViews(Runnable {
            closeDialog()
            bindListener?.onDialogBindFinish(true)
        }, binding.tvBindSuccessKnow)

        RxHelper.clickViews(Runnable {
            closeDialog()
            bindListener?.onDialogBindFinish(true)
        }, binding.ivBindSuccessClose)

        RxHelper.clickViews(Runnable {
            closeDialog()
            bindListener?.onDialogBindFinish(true)
        }, binding.tvBindFailKnow)

        RxHelper.clickViews(Runnable {
            closeDialog()
            bindListener?.onDialogBindFinish(true)
        }, binding.ivBindFailClose)

        // The change-account button opens the person screen for binding WeChat and phone, with
        // loginBindSkip set to true.
        RxHelper.clickViews(Runnable {
            closeDialog()
            goPersonChangeAccount()
        }, binding.tvBindFailChangeAccount)

        // The result-fail panel reports the stored bindSuccess, which onBindFail has just set to
        // false.
        RxHelper.clickViews(Runnable {
            closeDialog()
            bindListener?.onDialogBindFinish(bindSuccess)
        }, binding.ivResultFailClose)

        RxHelper.clickViews(Runnable {
            closeDialog()
            bindListener?.onDialogBindFinish(bindSuccess)
        }, binding.tvResultFailKnow)
    }


    private fun bindingWx() {
        // Nothing happens without a listener or without a phone login. In that case the
        // BindingWxSTYLE path shows no panel and starts no bind.
        if (bindListener != null && LoginUtils.isPhoneLogin(BaseApplication.get().applicationContext)) {
            trackElementName("绑定")
            if (DeviceUtils.isWeChatAvailable()) {
                showLoadingView()
                // The loading panel stays up until the helper calls onBindSuccess or onBindFail.
                NicoBoxBindPhoneOrWxHelper.bindWx(AppUtils.getWxAppId(BaseApplication.get().applicationContext), AppUtils.getBindTerminal(), this, fromType)
            } else {
                ToastUtils.toast("您还没有安装微信")
            }
        }
    }


    private fun saveSkipStatus() {
        LoginUtils.saveSkipStatus(BaseApplication.get().applicationContext)
    }

    private fun goPersonChangeAccount() {
        ARouterEx.Person.skipToBindWxAndPhone().withBoolean("loginBindSkip", true).navigation(requireActivity())
    }
    /**
     * hasClose is set after dismiss, so any onCancel that follows takes the super path instead of
     * reporting a second cancel.
     */
    private fun closeDialog() {
        dismiss()
        hasClose = true
    }

    override fun onStart() {
        super.onStart()
        // The dim flag is set with an amount of 0, so the window behind is not darkened. The
        // dialog's own layout supplies any backdrop.
        dialog?.window!!.let {
            val layoutParams = it.attributes.apply {
                dimAmount = 0f
                flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = layoutParams
        }
    }

    override fun onBindFail(isDuplicate: Boolean, isBindWx: Boolean) {
        if (isDuplicate) {
            binding.tvFailTip.text = if (isBindWx) "该微信已被其他账号绑定，用微信登录试试吧" else "该手机号已被其他账号绑定，用手机号登录试试吧"
            showBindDuplicateView()
            bindSuccess = false
        } else {
            // A failure that is not a duplicate closes the dialog quietly. The state-loss variant
            // allows the callback to arrive after the host saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onBindSuccess(bindResultRes: BindResultRes?) {
        // A null result is ignored, which leaves the loading panel showing.
        if (bindResultRes == null) {
            return
        }
        when (bindResultRes.refType) {
            "merge" -> {
                Glide.with(BaseApplication.get().applicationContext)
                    .load(bindResultRes.masterUserHeadUrl)
                    .apply(GlideHelper.getAvatatOptions(BaseApplication.get().applicationContext))
                    .into(binding.ivBindSuccessHead)
                binding.tvBindSuccessName.visibility =
                    if (TextUtils.isEmpty(bindResultRes.masterUserNickName)) View.GONE else View.VISIBLE
                binding.tvBindSuccessName.text = bindResultRes.masterUserNickName

                // The credit row appears only for positive values. For example, creditValue 5
                // shows the row with the text ending "+5", while 0 hides it.
                binding.flMergeGainIntegral.visibility =
                    if (bindResultRes.creditValue > 0) View.VISIBLE else View.GONE
                binding.tvMergeGainIntegral.text =
                    String.format("绑定成功获得积分+%d", bindResultRes.creditValue)

                showBindSuccessMergeView()

                // When the merged master differs from the user who opened the dialog, the global
                // service is told the account changed and the audio player is released. Both
                // services are optional, so a missing one is skipped.
                if (bindResultRes.masterUserId != beforeUserId) {
                    val service = ARouter.getInstance().navigation(IGlobalService::class.java)
                    val service1 =
                        ARouter.getInstance().navigation(INgmmPlayerService::class.java)
                    service?.accountChange()
                    service1?.releaseAudioPlayer()
                }

                bindSuccess = true
                EventBus.getDefault().post(BindSuccessWithAccountNotChangeEvent())
            }
            "relate" -> {
                if (style == BindingPhoneSTYLE) {
                    binding.ivBindFailCurrent.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.login_bind_phone
                    ))
                    binding.ivBindFailChange.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.login_bind_wechat
                    ))
                    binding.tvBindFailCurrentName.visibility =
                        if (TextUtils.isEmpty(bindResultRes.phone)) View.GONE else View.VISIBLE
                    binding.tvBindFailCurrentName.text = bindResultRes.phone
                    binding.tvBindFailChangeName.visibility =
                        if (TextUtils.isEmpty(bindResultRes.authLoginUserNickName)) View.GONE else View.VISIBLE
                    binding.tvBindFailChangeName.text = bindResultRes.authLoginUserNickName
                } else if (style == 1 || style == 3) {
                    binding.ivBindFailCurrent.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.login_bind_wechat
                    ))
                    binding.ivBindFailChange.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.login_bind_phone
                    ))
                    binding.tvBindFailCurrentName.visibility =
                        if (TextUtils.isEmpty(bindResultRes.authLoginUserNickName)) View.GONE else View.VISIBLE
                    binding.tvBindFailCurrentName.text = bindResultRes.authLoginUserNickName
                    binding.tvBindFailChangeName.visibility =
                        if (TextUtils.isEmpty(bindResultRes.phone)) View.GONE else View.VISIBLE
                    binding.tvBindFailChangeName.text = bindResultRes.phone
                }
                binding.flRelateGainIntegral.visibility =
                    if (bindResultRes.creditValue > 0) View.VISIBLE else View.GONE
                binding.tvRelateGainIntegral.text =
                    String.format("绑定成功获得积分+%d", bindResultRes.creditValue)
                showBindSuccessRelateView()
                bindSuccess = true

                EventBus.getDefault().post(BindSuccessWithAccountNotChangeEvent())
            }
            else -> {
                // Any refType other than merge or relate counts as a failed bind.
                ToastUtils.toast("账号绑定失败")
                bindSuccess = false
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Only stores the style. It takes effect when the view is created, so it must be called before
     * the dialog is shown.
     */
    fun showStyle(style: Int) {
        this.style = style
    }

    /**
     * Each show method makes exactly one of the five panels visible and hides the other four.
     */
    private fun showLoadingView() {
        binding.llBindLoading.visibility = View.VISIBLE
        binding.llBindWechat.visibility = View.GONE
        binding.llBindFail.visibility = View.GONE
        binding.llBindSuccess.visibility = View.GONE
        binding.llResultFail.visibility = View.GONE
    }

    private fun showBindWxView() {
        binding.llBindLoading.visibility = View.GONE
        binding.llBindWechat.visibility = View.VISIBLE
        binding.llBindFail.visibility = View.GONE
        binding.llBindSuccess.visibility = View.GONE
        binding.llResultFail.visibility = View.GONE
    }

    /**
     * The relate result uses the layout named llBindFail, which holds the change-account option.
     */
    private fun showBindSuccessRelateView() {
        binding.llBindLoading.visibility = View.GONE
        binding.llBindWechat.visibility = View.GONE
        binding.llBindFail.visibility = View.VISIBLE
        binding.llBindSuccess.visibility = View.GONE
        binding.llResultFail.visibility = View.GONE
    }

    private fun showBindSuccessMergeView() {
        binding.llBindLoading.visibility = View.GONE
        binding.llBindWechat.visibility = View.GONE
        binding.llBindFail.visibility = View.GONE
        binding.llBindSuccess.visibility = View.VISIBLE
        binding.llResultFail.visibility = View.GONE
    }

    /**
     * The duplicate case uses llResultFail, whose buttons report bindSuccess.
     */
    private fun showBindDuplicateView() {
        binding.llBindLoading.visibility = View.GONE
        binding.llBindWechat.visibility = View.GONE
        binding.llBindFail.visibility = View.GONE
        binding.llBindSuccess.visibility = View.GONE
        binding.llResultFail.visibility = View.VISIBLE
    }


    /**
     * fromType is passed on to the helper's bind calls and also decides whether a close counts as
     * a login-flow cancel.
     */
    fun setBindListener(bindWxListener: BindDialogListener?, fromType: String?) {
        bindListener = bindWxListener
        this.fromType = fromType
    }

    private fun isFromLogin(): Boolean {
        // Compared against the exact login-flow label, so any other fromType value, including
        // null, counts as not from login.
        return "登录流程" == fromType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs once the dialog exists. It clears the default window background and stretches
        // the window to full screen, so the layout fills the display.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back or outside cancel reaches here only when isCancelable was set true. On the first
        // cancel the dialog closes itself and notifies the listener, and a later call goes to
        // super.
        if (!hasClose) {
            closeDialog()
            if (bindListener != null) {
                bindListener!!.onDialogBindCancel()
            }
        } else {
            super.onCancel(dialog)
        }
    }

    /**
     * Click events are recorded under the fixed bind-WeChat page name and title.
     */
    private fun trackElementName(elementName: String) {
        Tracker.App.appElementClick(CommonAppElementClickBean.Builder()
            .elementName(elementName)
            .pageName("绑定微信")
            .pageTitle("绑定微信")

        )
    }

    /**
     * This must be set before the dialog is shown when the style is BindingPhoneSTYLE, since the
     * bind starts as soon as the view is created.
     */
    fun setBinPhoneData(phone: String, smscode: String) {
        this.phone = phone
        this.smscode = smscode
    }

    /**
     * Cancel is for leaving without a bind. Finish is sent from every result panel's close button,
     * with the bind result.
     */
    interface BindDialogListener {
        fun onDialogBindCancel()
        fun onDialogBindFinish(success: Boolean)
    }

    companion object {
        /**
         * Only the dialog's own style checks use these values. 0 is left for "no style".
         */
        const val BINDWXSTYLE = 1
        const val BindingPhoneSTYLE = 2
        const val BindingWxSTYLE = 3
    }
}
