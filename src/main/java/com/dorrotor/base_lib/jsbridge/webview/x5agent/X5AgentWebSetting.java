/*
 * Turns on JavaScript, DOM storage and wide-viewport layout for one X5AgentWebView. It also sends
 * the view's downloads on to the download listener the view holds.
 */
package com.dorrotor.base_lib.jsbridge.webview.x5agent;

import com.tencent.smtt.sdk.WebSettings;

/**
 * Settings of an X5 web view that shows the app's pages; the same choices as
 * AndroidAgentWebSetting, and downloads handed to the view's download listener.
 */
public class X5AgentWebSetting {

    private final X5AgentWebView webView;

    public X5AgentWebSetting(X5AgentWebView webView) {
        this.webView = webView;
    }

    public void setting() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Pages in this view cannot read local files.
        settings.setAllowFileAccess(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(2);
        // The listener is read again on each download, so one set after setting() still gets later
        // downloads. While none is set, a download is dropped without notice.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (webView.getDownLoadListener() != null) {
                webView.getDownLoadListener().onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }
}
