/*
 * Forwards platform WebChromeClient events to an OnWebViewChromeListener. Between calls it keeps
 * two pieces of state: the callback of the current full-screen view and the callback of the
 * pending file chooser. An upload is a round trip. onShowFileChooser stores the page's callback
 * and asks the listener to start the chooser. The host must later pass its activity result to
 * onActivityResult, which answers the stored callback and clears it.
 */
package com.dorrotor.base_lib.jsbridge.webview.androidagent.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener;

/**
 * Chrome client of the platform web view: progress, title, full-screen video and file upload.
 */
public class AndroidAgentWebChromeClient extends WebChromeClient {

    /**
     * X5AgentWebChromeClient uses this same code, so upload results of both engines are told apart
     * from other requests by one value.
     */
    public static final int REQUEST_FILE_CHOOSER = 10010;

    private final OnWebViewChromeListener listener;
    private CustomViewCallback customViewCallback;
    private ValueCallback<Uri[]> filePathCallback;

    public AndroidAgentWebChromeClient(OnWebViewChromeListener listener) {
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
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Kept so that onCustomViewHidden can tell the web view when the app closes the
        // full-screen view itself.
        customViewCallback = callback;
        listener.onShowCustomView(view);
    }

    @Override
    public void onHideCustomView() {
        // The web view closed the view itself, so there is nothing left to notify.
        customViewCallback = null;
        listener.onHideCustomView();
    }

    /** The app closed the full-screen view itself. */
    public void onCustomViewHidden() {
        // A second call, or one after the web view hid the view, finds null and does nothing.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // An upload still waiting is answered with null, as if canceled, before the new callback
        // replaces it, so the earlier field is not left waiting forever.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        listener.startFileChooser(params.createIntent(), REQUEST_FILE_CHOOSER);
        // True tells the web view that the callback will be answered later, from onActivityResult.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other requests, or a result with no upload pending, are left alone.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // Any result code other than RESULT_OK, such as RESULT_CANCELED, answers null. Clearing
        // the field afterwards makes a repeated result for the same request do nothing.
        filePathCallback.onReceiveValue(resultCode == Activity.RESULT_OK
                ? FileChooserParams.parseResult(resultCode, data) : null);
        filePathCallback = null;
    }
}
