/*
 * Forwards X5 WebChromeClient events to an OnWebViewChromeListener. It uses the X5 SDK's callback
 * and WebView types where the platform client uses android.webkit's. Like the platform client, it
 * keeps the current full-screen callback and the pending file-chooser callback between calls.
 * Uploads finish only when the host passes its activity result to onActivityResult.
 */
package com.dorrotor.base_lib.jsbridge.webview.x5agent.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener;
import com.dorrotor.base_lib.jsbridge.webview.androidagent.client.AndroidAgentWebChromeClient;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Chrome client of the X5 web view; the same duties as AndroidAgentWebChromeClient.
 */
public class X5AgentWebChromeClient extends WebChromeClient {

    private final OnWebViewChromeListener listener;
    /**
     * Set by onShowCustomView and cleared by onHideCustomView or onCustomViewHidden, so at most
     * one full-screen view is tracked.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private ValueCallback<Uri[]> filePathCallback;

    public X5AgentWebChromeClient(OnWebViewChromeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        listener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        listener.onReceivedTitle(title);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        customViewCallback = callback;
        listener.onShowCustomView(view);
    }

    @Override
    public void onHideCustomView() {
        customViewCallback = null;
        listener.onHideCustomView();
    }

    /**
     * Used when the app leaves full screen itself. A second call, or one after the engine hid the
     * view, finds null and does nothing.
     */
    public void onCustomViewHidden() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // An upload still waiting is answered with null before the new callback takes its place,
        // so the earlier field is not left waiting.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        // Reuses the platform client's request code, so one result path and one code serve both
        // engines.
        listener.startFileChooser(params.createIntent(), AndroidAgentWebChromeClient.REQUEST_FILE_CHOOSER);
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other requests, or a result with no upload pending, are ignored.
        if (requestCode != AndroidAgentWebChromeClient.REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // For request 10010, RESULT_CANCELED answers null. RESULT_OK lets parseResult turn the
        // returned Intent into the Uri array.
        filePathCallback.onReceiveValue(resultCode == Activity.RESULT_OK
                ? FileChooserParams.parseResult(resultCode, data) : null);
        // Cleared so that a repeated result for the same request does nothing.
        filePathCallback = null;
    }
}
