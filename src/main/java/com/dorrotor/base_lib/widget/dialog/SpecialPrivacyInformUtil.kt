package com.dorrotor.base_lib.widget.dialog

import android.content.Context
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.utils.AppUtils

/**
 * The user's own switch for new-message notifications (message settings), kept apart from the
 * system's notification permission. It is on until the user turns it off.
 */
object SpecialPrivacyInformUtil {

    private const val SP_NAME = "special_privacy_inform"
    private const val KEY_NEW_MESSAGE_OPEN = "key_new_message_open"

    private fun preferences() =
        BaseApplication.get().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun isNewMessageOpen(): Boolean = preferences().getBoolean(KEY_NEW_MESSAGE_OPEN, true)

    @JvmStatic
    fun setNewMessageOpen(isOpen: Boolean) {
        preferences().edit().putBoolean(KEY_NEW_MESSAGE_OPEN, isOpen).apply()
    }

    /**
     * Push messages reach the user only when the system allows notifications and the user's own
     * switch is on.
     */
    @JvmStatic
    fun isMessagePushReallyOpen(): Boolean = AppUtils.isEnableNotification() && isNewMessageOpen()
}
