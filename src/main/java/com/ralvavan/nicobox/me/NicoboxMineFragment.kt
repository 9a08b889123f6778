/*
 * Hosts the Flutter mine page and tells it to re-read login state and reappear whenever it becomes
 * visible: on resume, when unhidden, and when an account-binding event arrives without an account
 * change. The fragment registers with EventBusX when its view is created and unregisters in
 * onDestroy, so events reach it only between those two calls.
 */
package com.ralvavan.nicobox.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent
import com.dorrotor.base_lib.event.EventBusX
import com.ralvavan.android.flutterx.page.FlutterHostFragment
import com.ralvavan.android.flutterx.page.FlutterRealFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NicoboxMineFragment : FlutterHostFragment() {

    override fun onResume() {
        super.onResume()
        flutterFragment?.onLoginStateUpdate()
        flutterFragment?.onPageAppear()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reads the fragment's current isHidden state, so only the change to shown refreshes the
        // Flutter page.
        if (!isHidden) {
            flutterFragment?.onLoginStateUpdate()
            flutterFragment?.onPageAppear()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountNotChange(event: BindSuccessWithAccountNotChangeEvent?) {
        flutterFragment?.onLoginStateUpdate()
        flutterFragment?.onPageAppear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBusX.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
    }

    override fun getInitialRoute(): String {
        return "nico://flutter.page/mine/main"
    }
}
