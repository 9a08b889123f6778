package com.dorrotor.base_lib.jsbridge.webview.androidagent;

import android.webkit.WebSettings;

/**
 * Settings of a platform web view that shows the app's pages: JavaScript and DOM storage on, pages
 * fit the width, plain-http images and media (not scripts or frames) allowed in a secure page,
 * downloads handed to the view.
 */
public class AndroidAgentWebSetting {

    private final AndroidAgentWebView webView;

    public AndroidAgentWebSetting(AndroidAgentWebView webView) {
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
        settings.setAllowFileAccess(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setDownloadListener(webView);
    }
}
