/*
 * Lets screens drive either the platform web view or the X5 one through the same calls.
 * bindWebViewClient takes the same activity, bridge action listener and state listener as the
 * AndroidAgentWebViewClient constructor. bindWebChromeClient takes the listener that the chrome
 * clients report progress, title, full-screen and file-chooser events to.
 */
package com.dorrotor.base_lib.jsbridge.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewDownLoadListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewScrollChangeListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener

/**
 * A web view behind one interface, whichever engine ([WebViewType]) renders it.
 */
interface IWebView {

    fun viewOfWebView(): ViewGroup

    fun bindParent(parent: ViewGroup)

    fun unbindParent()

    fun destroyWebView()

    /**
     * The chrome clients of both engines answer a pending upload only for request code 10010
     * (REQUEST_FILE_CHOOSER). They ignore any other code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * The app's side of leaving full screen. The chrome clients' onCustomViewHidden tells the
     * engine once, then forgets the view.
     */
    fun onCustomViewHidden()

    fun agentGetTitle(): String

    fun agentClearCache(clear: Boolean)

    fun agentCanGoBack(): Boolean

    fun agentGoBack()

    fun agentGoBackOrForward(steps: Int)

    /**
     * The URL is nullable here, unlike the other string arguments of this interface.
     */
    fun agentLoadUrl(reloadUrl: String?)

    fun agentReload()

    fun agentGetHitTestResultImage(): String

    fun agentEvaluateJavascript(js: String, callback: (() -> Unit?)?)

    fun agentIsX5(): Boolean

    fun agentX5InvokeMiscMethod(setVideoParams: String, data: Bundle)

    fun bindWebViewClient(
        activity: Activity,
        onWebViewJsActionListener: OnWebViewJsActionListener.Base,
        stateListener: OnWebViewStateListener
    )

    fun bindWebChromeClient(onWebViewChromeListener: OnWebViewChromeListener)

    fun setAgentDownloadListener(downLoadListener: OnWebViewDownLoadListener)

    /**
     * Nullable, so null can be passed to remove the listener.
     */
    fun setOnPtrScrollChangeListener(onScrollChangeListener: OnWebViewScrollChangeListener?)
}
