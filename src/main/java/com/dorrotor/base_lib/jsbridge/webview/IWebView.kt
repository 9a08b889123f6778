package com.dorrotor.base_lib.jsbridge.webview

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

/**
 * A web view behind one interface, whichever engine ([WebViewType]) renders it.
 * (The members taking the jsbridge.listener types, bindWebViewClient, bindWebChromeClient,
 * setAgentDownloadListener and setOnPtrScrollChangeListener, join this interface with those
 * listener types.)
 */
interface IWebView {

    fun viewOfWebView(): ViewGroup

    fun bindParent(parent: ViewGroup)

    fun unbindParent()

    fun destroyWebView()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onCustomViewHidden()

    fun agentGetTitle(): String

    fun agentClearCache(clear: Boolean)

    fun agentCanGoBack(): Boolean

    fun agentGoBack()

    fun agentGoBackOrForward(steps: Int)

    fun agentLoadUrl(reloadUrl: String?)

    fun agentReload()

    fun agentGetHitTestResultImage(): String

    fun agentEvaluateJavascript(js: String, callback: (() -> Unit?)?)

    fun agentIsX5(): Boolean

    fun agentX5InvokeMiscMethod(setVideoParams: String, data: Bundle)
}
