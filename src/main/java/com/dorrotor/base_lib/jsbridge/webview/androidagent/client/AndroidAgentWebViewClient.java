/*
 * Connects a platform WebView's navigation and load events to the app. Every link the page follows
 * goes through handleUrl. Page start, page finish and errors of the main document go to the
 * OnWebViewStateListener. handleUrl is static and takes the activity and action listener as
 * arguments, so any caller holding those can route a URL the same way without a client instance.
 */
package com.dorrotor.base_lib.jsbridge.webview.androidagent.client;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener;

import org.json.JSONObject;

/**
 * Web view client of the platform web view: reports the page state, runs the page's
 * ngmall://&lt;action&gt;?params=&lt;JSON&gt; calls, loads http(s) links in place and hands other
 * schemes (tel:, other apps) to the system.
 */
public class AndroidAgentWebViewClient extends WebViewClient {

    public static final String BRIDGE_SCHEME = "ngmall";

    private final Activity activity;
    private final OnWebViewJsActionListener.Base jsActionListener;
    private final OnWebViewStateListener stateListener;

    public AndroidAgentWebViewClient(Activity activity, OnWebViewJsActionListener.Base jsActionListener,
                                     OnWebViewStateListener stateListener) {
        this.activity = activity;
        this.jsActionListener = jsActionListener;
        this.stateListener = stateListener;
    }

    /**
     * The older, string-only callback. Both overrides end in handleUrl, so either entry point
     * takes the same path.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(activity, jsActionListener, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(activity, jsActionListener, request.getUrl().toString());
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
        // Failed images, scripts or frames inside a page are ignored. Only a failed main document
        // is reported, so one broken image does not mark the whole page as failed.
        if (request.isForMainFrame()) {
            stateListener.onWebViewReceivedError();
        }
    }

    /**
     * True when the URL was taken care of here (a bridge call or another app's link); false lets
     * the web view load it.
     */
    public static boolean handleUrl(Activity activity, OnWebViewJsActionListener.Base listener, String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty URL is left to the web view.
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (BRIDGE_SCHEME.equals(scheme)) {
            JSONObject params = new JSONObject();
            // getQueryParameter decodes the value, so params=%7B%22postId%22%3A5%7D arrives here
            // as {"postId":5}.
            String json = uri.getQueryParameter("params");
            if (!TextUtils.isEmpty(json)) {
                try {
                    // Bad JSON is printed, and the action still runs with the empty object, so a
                    // bad call reaches the listener with no values rather than being dropped.
                    params = new JSONObject(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            listener.onJsAction(uri.getHost(), params);
            return true;
        }
        // These schemes, javascript: and data: among them, stay with the web view, which loads or
        // runs them itself.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)
                || "about".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme)) {
            return false;
        }
        // Any other scheme, such as tel: or another app's, goes to the system. If no app takes it,
        // the exception is caught and printed, and the URL is still consumed so the web view does
        // not try to load it.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
