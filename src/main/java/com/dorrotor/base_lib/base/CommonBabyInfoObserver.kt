package com.dorrotor.base_lib.base

import androidx.lifecycle.Observer
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.notify.BabyInfoChangedEvent
import com.dorrotor.base_lib.net.myBean.BabyInfo

/**
 * Watches ShareInfo's current baby for the whole app: the first value is the stored one; each later
 * switch to another baby posts BabyInfoChangedEvent, so pages showing that baby's data reload.
 */
object CommonBabyInfoObserver : Observer<BabyInfo?> {
    private var seen = false
    private var lastBabyId: Long? = null

    override fun onChanged(value: BabyInfo?) {
        val babyId = value?.babyId
        if (seen && babyId != lastBabyId) {
            EventBusX.post(BabyInfoChangedEvent())
        }
        seen = true
        lastBabyId = babyId
    }
}
