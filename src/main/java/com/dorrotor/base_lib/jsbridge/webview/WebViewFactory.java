package com.dorrotor.base_lib.jsbridge.webview;

import android.content.Context;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * Work on the web views of the app as a whole.
 */
public class WebViewFactory {

    private static final WebViewFactory INSTANCE = new WebViewFactory();

    public static WebViewFactory getWebViewFactory() {
        return INSTANCE;
    }

    /**
     * Clears the web views' page cache and their stored web data.
     */
    public void clearWebViewCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
        WebStorage.getInstance().deleteAllData();
    }
}
