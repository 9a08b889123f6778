/*
 * Screen for switching message push on or off. It looks up the push and online services through
 * ARouter and caches the system notification permission. Every switch click goes through
 * checkResult, which branches on privacy consent, push registration and that permission before
 * switchStatus saves the state and updateUI draws it. onResume reads the permission again and runs
 * checkResult again when it has changed, for example after the user returns from system settings.
 */
package com.dorrotor.app.messages.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralvavan.nicobox.R
import com.dorrotor.app.messages.common.MessageTitleBar
import com.dorrotor.app.messages.databinding.MessagesActivitySettingBinding
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.service.IOnlineService
import com.dorrotor.base_lib.service.IPushService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.dialog.NicoBoxUserPrivacyDialog
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog
import com.dorrotor.base_lib.widget.dialog.SpecialPrivacyInformUtil

class MessageSettingActivity : BaseActivity() {

    private lateinit var binding: MessagesActivitySettingBinding

    private var pushService: IPushService? = null

    private var onlineService: IOnlineService? = null

    /**
     * Cached result of AppUtils.isEnableNotification. The switch is set on only when the requested
     * state is open and this flag is true. It is refreshed in onResume and in the permission
     * callbacks.
     */
    var enableNotification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessagesActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pushService = ARouter.getInstance().navigation(IPushService::class.java)
        onlineService = ARouter.getInstance().navigation(IOnlineService::class.java)

        enableNotification = AppUtils.isEnableNotification()

        initView()
    }

    private fun initView() {
        binding.messagesActivitySettingTitle.root.setBackClickListener(object : MessageTitleBar.OnTitleClickListener {
            override fun onBackClick() {
                if (!isFinishing) {
                    finish()
                }
            }

            override fun onSettingClick() {
            }

        })

        val title = getString(R.string.base_message_push_setting)
        binding.messagesActivitySettingTitle.root.setTitle(title)
        binding.messagesActivitySettingTitle.root.showSetting(View.GONE)

        // The first state drawn comes from the saved push setting, not from enableNotification.
        updateUI(SpecialPrivacyInformUtil.isMessagePushReallyOpen())

        RxHelper.clickViews({
            checkResult()
        }, binding.switchNotification)
    }

    /**
     * A null argument means a click, so the target is the opposite of the switch's current state.
     * A non-null value forces that target. Nothing happens at all while pushService is null.
     */
    fun checkResult(checked:Boolean? = null) {
        pushService?.let {
            val isOpen = checked ?: !binding.switchNotification.isSelected
            // Without privacy consent, the toast shows at once, but push is only opened later if
            // the dialog reports agreement.
            if (!BaseApplication.get().isUserPrivacyAgree) {
                val serverVersion = NicoBoxUserPrivacyDialog.extractServerVision(LoginUtils.getAppConfig())
                NicoBoxUserPrivacyDialog.showPrivacyDialog(this, {
                    if (it) {
                        // 用户隐私政策
                        agreePushAndOpenIt(isOpen)
                    }
                }, serverVersion)

                ToastUtils.toastLong("打开消息通知需开启全部功能模式")
            } else {

                if (it.hasRegister()) {
                    // For example, with isOpen true and enableNotification false, flag is false.
                    // The switch stays off and push closes, then the permission check runs and its
                    // callback calls checkResult(true) with the refreshed permission.
                    val flag = isOpen && enableNotification
                    switchStatus(flag)
                    it.openPush(flag)
                    if (isOpen && !enableNotification) {
                        //是否需要申请通知栏权限
                        checkNotificationPermission {
                            //更新下通知栏权限的状态
                            enableNotification = AppUtils.isEnableNotification()
                            //立即更新按钮状态
                            checkResult(true)
                        }
                    }
                    // Leaving here skips the Tracker report below, so only the privacy and
                    // unregistered branches reach it.
                    return@let
                } else {
                    agreePushAndOpenIt(isOpen)
                }
            }

            Tracker.App.reportNotification(SpecialPrivacyInformUtil.isMessagePushReallyOpen())
        }
    }

    /**
     * block runs through the first callback, and the second one opens this app's notification
     * settings.
     */
    private fun checkNotificationPermission(block: (() -> Unit)? = null) {
        PermissionPrivacyInformDialog.checkPermissionPrivacy(
            "special_privacy_inform_for_camera_post_notifications",
            { block?.invoke() },
            { AppUtils.gotoNotificationSetting(this@MessageSettingActivity) }
        )
    }

    /**
     * Saves the choice, passes it to the online service, then redraws the switch with the same
     * value.
     */
    private fun switchStatus(isOpen: Boolean) {
        SpecialPrivacyInformUtil.setNewMessageOpen(isOpen)
        onlineService?.toggleNotification(isOpen)
        updateUI(isOpen)

    }

    private fun updateUI(isOpen: Boolean) {
        binding.switchNotification.isSelected = isOpen
        binding.tvSwitchStatus.text = if (isOpen) "已开启" else "已关闭"
        binding.tvSwitchStatus.setTextColor(Color.parseColor(if (isOpen) "#00BBBB" else "#DC143C"))
        binding.tvTermStatus.text = if (isOpen) "消息推送通知已开启。" else "消息推送通知已关闭。"

        val resTxt = if (isOpen) R.string.special_privacy_inform_for_ali_push_on
                     else R.string.special_privacy_inform_for_ali_push_off
        // In the Nicobox app, the list of push vendors in the notice is replaced by the wording
        // for Alibaba Cloud push only.
        getString(resTxt).apply {
            var sdkTxt = this
            if (AppUtils.isNicoboxApp(this@MessageSettingActivity)) {
                sdkTxt = sdkTxt.replace("第三方推送SDK（包括阿里云推送、华为推送、小米推送、vivo推送、魅族消息推送）"
                    ,"第三方阿里云推送SDK",false)
            }
            binding.tvTerm.text = sdkTxt
        }

    }

    private fun agreePushAndOpenIt(isOpen: Boolean) {

        // Unlike the registered branch, this calls registerPushService every time. It passes the
        // combined value, so push is registered as closed until permission exists.
        if (isOpen && !enableNotification) {
            //申请通知栏权限
            checkNotificationPermission {
                //更新下通知栏权限
                enableNotification = AppUtils.isEnableNotification()
                //立即更新按钮状态
                checkResult(true)
            }
        }

        switchStatus(isOpen && enableNotification)

        pushService?. registerPushService(this, BaseApplication.get(), isOpen && enableNotification)
    }

    override fun onResume() {
        super.onResume()

        // When the permission has changed, it becomes the new target: being granted leads to
        // checkResult(true), which can switch push on, and being revoked leads to
        // checkResult(false), which switches it off.
        val enable = AppUtils.isEnableNotification()
        if (enableNotification != enable) {
            enableNotification = enable
            checkResult(enable)
        }

    }
}
