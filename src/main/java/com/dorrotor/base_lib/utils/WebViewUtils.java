package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.jsbridge.webview.IWebView;

/**
 * Facts about a web view.
 */
public class WebViewUtils {

    /**
     * The web core a view runs on: "X5" or "Android".
     */
    public static String getCoreName(IWebView webView) {
        return webView.agentIsX5() ? "X5" : "Android";
    }
}
