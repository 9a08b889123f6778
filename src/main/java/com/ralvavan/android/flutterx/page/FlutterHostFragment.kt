/*
 * Base fragment that embeds a Flutter page as a child fragment. Subclasses must supply the route,
 * and may override the layout, the container id and the transparency mode, which defaults to
 * opaque here. Login and baby-info updates go through BaseFragment's handler first and are then
 * forwarded to the embedded Flutter fragment.
 */
package com.ralvavan.android.flutterx.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.ralvavan.nicobox.R
import io.flutter.embedding.android.TransparencyMode

abstract class FlutterHostFragment : BaseFragment() {
    /**
     * Null until onActivityCreated runs, or if attaching failed; the forwarding calls tolerate
     * both cases.
     */
    protected var flutterFragment: FlutterRealFragment? = null

    open fun getFlutterRootId(): Int {
        return R.id.flutterRoot
    }

    open fun getLayoutId(): Int {
        return R.layout.flutterx_fragment_common
    }

    open fun getTransparencyMode(): TransparencyMode {
        return TransparencyMode.opaque
    }

    abstract fun getInitialRoute(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    /**
     * The child fragment is attached here rather than in onCreateView, so the inflated container
     * with getFlutterRootId() is already part of the view hierarchy when the transaction targets
     * it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        flutterFragment = FlutterRealFragment.attachFragment(
            childFragmentManager, getFlutterRootId(),
            getInitialRoute(), getTransparencyMode()
        )
    }

    /**
     * Calls super before forwarding, so the base fragment sees the change before the Flutter page
     * does.
     */
    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        flutterFragment?.onLoginStateUpdate()
    }

    override fun onBabyStateUpdate(babyInfo: BabyInfo?) {
        super.onBabyStateUpdate(babyInfo)
        flutterFragment?.onBabyStateUpdate()
    }
}
