/*
 * Adapts the WebView from the Tencent X5 SDK (com.tencent.smtt.sdk) to the same IWebView
 * interface, so callers can swap it for the platform-backed view. Touch and scroll events go to
 * one optional scroll listener, and page events go to the clients built by the bind methods.
 * Activity results and custom-view hiding go to the chrome client, but only after
 * bindWebChromeClient has run. Whether the X5 core is active is read from x5WebViewExtension: the
 * constructor logs it, agentIsX5 reports it, and agentX5InvokeMiscMethod checks it first.
 */
package com.dorrotor.base_lib.jsbridge.webview.x5agent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewDownLoadListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewScrollChangeListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener
import com.dorrotor.base_lib.jsbridge.webview.IWebView
import com.dorrotor.base_lib.jsbridge.webview.x5agent.client.X5AgentWebChromeClient
import com.dorrotor.base_lib.jsbridge.webview.x5agent.client.X5AgentWebViewClient
import com.dorrotor.base_lib.utils.getFixedContext
import com.dorrotor.base_lib.utils.nlog.NLog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebView

/**
 * WebView
 */
open class X5AgentWebView : WebView, IWebView {
    /**
     * Used as the log tag for the X5 load message in the constructor.
     */
    var tag = "CoreWebView"
    /**
     * Written by both setDownLoadListener and setAgentDownloadListener; only the first accepts
     * null, which clears the field.
     */
    private var downLoadListener: OnWebViewDownLoadListener? = null
    private var mWebViewClient: X5AgentWebViewClient? = null
    /**
     * Null until bindWebChromeClient runs, which makes onActivityResult and onCustomViewHidden
     * no-ops before then.
     */
    private var mWebChromeClient: X5AgentWebChromeClient? = null
    private var onScrollChangeListener: OnWebViewScrollChangeListener? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        Resources.getSystem().getIdentifier("webViewStyle", "attr", "android")
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        if (context != null) getFixedContext(context) else null,
        attrs,
        defStyle
    ) {
        //增加获取焦点的处理
        requestFocus(FOCUS_DOWN)
        overScrollMode = OVER_SCROLL_NEVER
        // Logs success when x5WebViewExtension is non-null at construction time and failure
        // otherwise.
        NLog.info(
            tag,
            "x5加载${
                if (x5WebViewExtension == null) {
                    "失败"
                } else {
                    "成功"
                }
            }"
        )
    }

    override fun agentX5InvokeMiscMethod(setVideoParams: String, data: Bundle) {
        // The ?. skips the call when the X5 extension is absent, so callers can invoke this
        // without checking agentIsX5 first.
        x5WebViewExtension?.invokeMiscMethod(setVideoParams, data)
    }

    override fun viewOfWebView(): ViewGroup = this@X5AgentWebView

    /**
     * Read on every call, so it reflects the extension as it is now, not only at construction.
     */
    override fun agentIsX5(): Boolean = x5WebViewExtension != null

    override fun setOnPtrScrollChangeListener(onScrollChangeListener: OnWebViewScrollChangeListener?) {
        this.onScrollChangeListener = onScrollChangeListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The raw action is compared, so only single-pointer DOWN and UP reach the listener. MOVE,
        // CANCEL and pointer actions go straight to super, which decides the return value.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onScrollChangeListener?.onActionDown()
            }
            MotionEvent.ACTION_UP -> {
                onScrollChangeListener?.onActionUp()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after super, so scrollY already holds the new offset. For example, scrolling from 0
        // to 300 sends 300 here and (0, 300, 0, 0) to onScrollChanged2.
        onScrollChangeListener?.onScrollChanged(scrollY)
        onScrollChangeListener?.onScrollChanged2(l, t, oldl, oldt)
    }

    override fun unbindParent() {
        val parent = this@X5AgentWebView.parent
        // Calling this on a view with no parent, or with a non-ViewGroup parent, leaves the view
        // untouched.
        if (null != parent && parent is ViewGroup) {
            parent.removeView(this@X5AgentWebView)
        }
    }

    override fun destroyWebView() {
        try {
            // The view is detached, loading is stopped and children are removed before destroy.
            // Any exception along the way is printed and swallowed.
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this@X5AgentWebView)
            }
            stopLoading()
            this.removeAllViews()
            this.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this@X5AgentWebView.mWebChromeClient?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * 绑定WebViewClient
     */
    override fun bindWebViewClient(
        activity: Activity,
        onWebViewJsActionListener: OnWebViewJsActionListener.Base,
        stateListener: OnWebViewStateListener
    ) {
        this.mWebViewClient =
            X5AgentWebViewClient(activity, onWebViewJsActionListener, stateListener)
        setWebViewClient(this@X5AgentWebView.mWebViewClient) //设置webViewClient
    }

    /**
     * 绑定WebChromeClient
     */
    override fun bindWebChromeClient(onWebViewChromeListener: OnWebViewChromeListener) {
        this.mWebChromeClient = X5AgentWebChromeClient(onWebViewChromeListener)
        setWebChromeClient(this@X5AgentWebView.mWebChromeClient)
    }

    /**
     * Plain accessors for the same field that setAgentDownloadListener writes.
     */
    fun getDownLoadListener(): OnWebViewDownLoadListener? {
        return downLoadListener
    }

    fun setDownLoadListener(downLoadListener: OnWebViewDownLoadListener?) {
        this.downLoadListener = downLoadListener
    }

    override fun setAgentDownloadListener(downLoadListener: OnWebViewDownLoadListener) {
        this.downLoadListener = downLoadListener
    }

    override fun onCustomViewHidden() {
        this@X5AgentWebView.mWebChromeClient?.onCustomViewHidden()
    }

    /**
     * Returned as the SDK gives it, without the empty-string fallback the platform-backed view
     * applies.
     */
    override fun agentGetTitle(): String = title

    override fun agentClearCache(clear: Boolean) {
        clearCache(clear)
    }

    override fun agentCanGoBack(): Boolean = super.canGoBack()

    override fun agentGoBack() {
        super.goBack()
    }

    override fun agentLoadUrl(reloadUrl: String?) {
        // The url is handed unchanged to loadUrl and afterwards to JSHookAop.loadUrl.
        reloadUrl.let {
            this@X5AgentWebView.loadUrl(it)
        }
        JSHookAop.loadUrl(this@X5AgentWebView, reloadUrl)
    }

    override fun agentGoBackOrForward(steps: Int) {
        this@X5AgentWebView.goBackOrForward(steps)
    }

    override fun agentGetHitTestResultImage(): String {
        // Only for an image, or an image inside a link, does extra hold the image URL. A plain
        // link, text, or a null extra gives the empty string.
        return if (hitTestResult.type == HitTestResult.IMAGE_TYPE || hitTestResult.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            hitTestResult.extra ?: ""
        } else {
            ""
        }
    }

    override fun agentEvaluateJavascript(js: String, callback: (() -> Unit?)?) {
        // The JavaScript result string is discarded; the optional callback runs with no argument
        // once evaluation completes.
        evaluateJavascript(js) {
            callback?.invoke()
        }
    }

    override fun agentReload() {
        this@X5AgentWebView.reload()
    }

    override fun bindParent(parent: ViewGroup) {
        // addView throws if the view already has a parent, so unbindParent has to run before the
        // view moves to another container.
        return parent.addView(this@X5AgentWebView)
    }
}
