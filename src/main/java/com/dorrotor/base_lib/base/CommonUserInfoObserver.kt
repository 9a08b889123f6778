package com.dorrotor.base_lib.base

import androidx.lifecycle.Observer
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.status.LoginChangeEvent

/**
 * Watches ShareInfo's user id for the whole app: the first value is the stored one; each later
 * change of account posts LoginChangeEvent, so pages showing account data reload.
 */
object CommonUserInfoObserver : Observer<Long?> {
    private var seen = false
    private var lastUserId: Long? = null

    override fun onChanged(value: Long?) {
        if (seen && value != lastUserId) {
            EventBusX.post(LoginChangeEvent(true, false))
        }
        seen = true
        lastUserId = value
    }
}
