/*
 * Base activity that shows one Flutter page inside a native screen. In onCreate it reads the
 * "initialRoute" extra, inflates the layout, and mounts a FlutterRealFragment into the container
 * id; both the layout and the container id come from overridable getters. Back presses, login
 * changes and baby-info changes are all forwarded to that fragment, which passes them on to the
 * Flutter side. Subclasses customise layout, transparency and orientation by overriding the open
 * getters, and these are read during onCreate.
 */
package com.ralvavan.android.flutterx.page

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.ralvavan.nicobox.R
import io.flutter.embedding.android.TransparencyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FlutterHostActivity : BaseActivity() {
    /**
     * Null when the intent carries no "initialRoute" extra; attachFragment then falls back to "/".
     */
    var initialRoute: String? = null
    @JvmField
    var flutterFragment: FlutterRealFragment? = null

    /**
     * Assigned only when isScreenPortrait() is true, so it must not be read on other paths.
     */
    private lateinit var immersionBar: ImmersionBar

    open fun getFlutterRootId(): Int {
        return R.id.flutterRoot
    }

    open fun getLayoutId(): Int {
        return R.layout.flutterx_activity_common
    }

    open fun getTransparencyMode(): TransparencyMode {
        return TransparencyMode.transparent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the EventBus subscriber below stops receiving
        // once the activity is gone.
        EventBusX.register(this)

        if (isScreenPortrait()) {
            immersionBar = ImmersionBar.with(this)
            immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true).init()
        }

        initialRoute = intent.getStringExtra("initialRoute")
        setContentView(getLayoutId())
        // Null if attachFragment caught an exception, which is why every forwarding call below
        // uses ?.
        flutterFragment = FlutterRealFragment.attachFragment(
            supportFragmentManager, getFlutterRootId(),
            initialRoute, getTransparencyMode()
        )

        // The callback is always enabled, so back never finishes the activity directly; the
        // Flutter fragment decides what back does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                flutterFragment?.onBackPressed();
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
    }

    /**
     * Delivered on the main thread so the fragment's plugin is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountNotChange(event: BindSuccessWithAccountNotChangeEvent) {
        flutterFragment?.onLoginStateUpdate()
    }

    override fun onLoginStateUpdate(userId: Long) {
        flutterFragment?.onLoginStateUpdate()
    }

    override fun onBabyStateUpdate(babyInfo: BabyInfo?) {
        flutterFragment?.onBabyStateUpdate()
    }

    protected open fun isScreenPortrait(): Boolean {
        return false
    }
}
