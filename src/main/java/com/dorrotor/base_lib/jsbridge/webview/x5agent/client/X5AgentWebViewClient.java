/*
 * Gives the X5 web view the same link handling as the Android web view and reports page progress
 * to a state listener. Link decisions go to AndroidAgentWebViewClient.handleUrl with the activity
 * and JS action listener held here. Page start, page finish and main-frame errors each reach
 * stateListener after the base class has run.
 */
package com.dorrotor.base_lib.jsbridge.webview.x5agent.client;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener;
import com.dorrotor.base_lib.jsbridge.webview.androidagent.client.AndroidAgentWebViewClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web view client of the X5 web view; handles URLs like AndroidAgentWebViewClient.
 */
public class X5AgentWebViewClient extends WebViewClient {

    private final Activity activity;
    private final OnWebViewJsActionListener.Base jsActionListener;
    /**
     * Every callback below dereferences stateListener, so it must not be null.
     */
    private final OnWebViewStateListener stateListener;

    public X5AgentWebViewClient(Activity activity, OnWebViewJsActionListener.Base jsActionListener,
                                OnWebViewStateListener stateListener) {
        this.activity = activity;
        this.jsActionListener = jsActionListener;
        this.stateListener = stateListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The boolean goes back to the web view: true means the URL was handled here and the web
        // view does not load it itself.
        return AndroidAgentWebViewClient.handleUrl(activity, jsActionListener, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        stateListener.onWebViewPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        stateListener.onWebViewPageFinished();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures count; a failed image or script inside a loaded page reports no
        // error.
        if (request.isForMainFrame()) {
            stateListener.onWebViewReceivedError();
        }
    }
}
