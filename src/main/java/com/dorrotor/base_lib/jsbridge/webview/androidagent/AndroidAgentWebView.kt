/*
 * Wraps the platform WebView behind the IWebView interface, so callers can drive loading, history,
 * JavaScript, downloads and teardown without knowing the concrete class. Touch and scroll events
 * go out to one optional OnWebViewScrollChangeListener. Page events go through the clients built
 * in bindWebViewClient and bindWebChromeClient. Activity results and custom-view hiding are passed
 * to the chrome client, so they are dropped until bindWebChromeClient has run. The X5-specific
 * methods do nothing here.
 */
package com.dorrotor.base_lib.jsbridge.webview.androidagent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebView
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewDownLoadListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewScrollChangeListener
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener
import com.dorrotor.base_lib.jsbridge.webview.IWebView
import com.dorrotor.base_lib.jsbridge.webview.androidagent.client.AndroidAgentWebChromeClient
import com.dorrotor.base_lib.jsbridge.webview.androidagent.client.AndroidAgentWebViewClient
import com.dorrotor.base_lib.utils.getFixedContext
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 * WebView
 */
open class AndroidAgentWebView : WebView, IWebView, DownloadListener {

    var tag = "CoreWebView"
    /**
     * Public and nullable: onDownloadStart forwards to it only when it is set, otherwise the
     * download event is dropped.
     */
    var downLoadListener: OnWebViewDownLoadListener? = null
    private var webViewClient: AndroidAgentWebViewClient? = null
    /**
     * Null until bindWebChromeClient runs, which makes onActivityResult and onCustomViewHidden
     * no-ops before then.
     */
    private var mWebChromeClient: AndroidAgentWebChromeClient? = null
    private var onScrollChangeListener: OnWebViewScrollChangeListener? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        Resources.getSystem().getIdentifier("webViewStyle", "attr", "android")
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        (if (context != null) getFixedContext(context) else null)!!,
        attrs,
        defStyle
    ) {
        //增加获取焦点的处理
        requestFocus(FOCUS_DOWN)
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // The raw action is compared, so only single-pointer DOWN and UP reach the listener. MOVE,
        // CANCEL and pointer actions pass straight through, and the event is never consumed here.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onScrollChangeListener?.onActionDown()
            }
            MotionEvent.ACTION_UP -> {
                onScrollChangeListener?.onActionUp()
            }
        }
        return super.onTouchEvent(event);
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after super, so scrollY already holds the new offset. For example, scrolling from 0
        // to 120 sends 120 here and (0, 120, 0, 0) to onScrollChanged2.
        onScrollChangeListener?.onScrollChanged(scrollY)
        onScrollChangeListener?.onScrollChanged2(l, t, oldl, oldt)
    }

    override fun setOnPtrScrollChangeListener(onScrollChangeListener: OnWebViewScrollChangeListener?) {
        this.onScrollChangeListener = onScrollChangeListener
    }

    override fun destroyWebView() {
        try {
            // The view is detached before destroy so a destroyed WebView is not left in the
            // layout. Any exception in the sequence is printed and swallowed.
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this@AndroidAgentWebView)
            }
            stopLoading()
            this.removeAllViews()
            this.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this@AndroidAgentWebView.mWebChromeClient?.onActivityResult(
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
        this.webViewClient = AndroidAgentWebViewClient(activity, onWebViewJsActionListener, stateListener)
        setWebViewClient(this@AndroidAgentWebView.webViewClient) //设置webViewClient
    }

    /**
     * 绑定WebChromeClient
     */
    override fun bindWebChromeClient(onWebViewChromeListener: OnWebViewChromeListener) {
        this.mWebChromeClient = AndroidAgentWebChromeClient(onWebViewChromeListener)
        setWebChromeClient(this@AndroidAgentWebView.mWebChromeClient)
    }

    override fun setAgentDownloadListener(downLoadListener: OnWebViewDownLoadListener) {
        this.downLoadListener = downLoadListener
    }

    override fun onCustomViewHidden() {
        this@AndroidAgentWebView.mWebChromeClient?.onCustomViewHidden()
    }

    override fun agentGetTitle(): String = this@AndroidAgentWebView.title ?: ""

    override fun agentClearCache(clear: Boolean) {
        clearCache((clear))
    }

    override fun viewOfWebView(): ViewGroup = this@AndroidAgentWebView

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        this@AndroidAgentWebView.downLoadListener?.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
    }

    override fun agentCanGoBack(): Boolean = super.canGoBack()

    override fun agentGoBack() {
        super.goBack()
    }

    override fun unbindParent() {
        val parent = this@AndroidAgentWebView.parent
        // Calling this on a view with no parent, or with a non-ViewGroup parent, leaves the view
        // untouched.
        if (null != parent && parent is ViewGroup){
            parent.removeView(this@AndroidAgentWebView)
        }
    }

    override fun agentLoadUrl(reloadUrl: String?) {
        // A null url becomes the empty string, which is loaded and then passed to
        // JSHookAop.loadUrl as well.
        val url = reloadUrl ?: ""
        this@AndroidAgentWebView.loadUrl(url)
        JSHookAop.loadUrl(this@AndroidAgentWebView, url)
    }

    override fun agentGoBackOrForward(steps: Int) {
        this@AndroidAgentWebView.goBackOrForward(steps)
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

    override fun agentEvaluateJavascript(js: String, callback:(()->Unit?)?) {
        // The JavaScript result string is discarded; the optional callback runs with no argument
        // once evaluation completes.
        evaluateJavascript(js){
            callback?.invoke()
        }
    }

    override fun agentReload() {
        this@AndroidAgentWebView.reload()
    }

    override fun bindParent(parent: ViewGroup) {
        // addView throws if the view already has a parent, so unbindParent has to run before the
        // view moves to another container.
        return parent.addView(this@AndroidAgentWebView)
    }

    /**
     * This class wraps the platform WebView, so the X5 hook does nothing and agentIsX5 reports
     * false.
     */
    override fun agentX5InvokeMiscMethod(setVideoParams: String, data: Bundle) {

    }

    override fun agentIsX5(): Boolean {
        return false
    }
}
