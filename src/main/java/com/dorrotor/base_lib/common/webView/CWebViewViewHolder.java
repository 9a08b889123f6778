/*
 * Places a web view inside a list row. The constructor finds the row's container, asks the
 * BaseWebViewHolder for a web view prepared for RecyclerView use and binds it to that container.
 * loadUrl then loads pages through the same BaseWebViewHolder, calling initFixHeight before each
 * load.
 */
package com.dorrotor.base_lib.common.webView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.ralvavan.nicobox.R;

public class CWebViewViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout llWebViewContainer;
    private BaseWebViewHolder webViewHolder;

    public CWebViewViewHolder(View itemView, BaseWebViewHolder webViewHolder) {
        super(itemView);
        this.webViewHolder = webViewHolder;
        // Must run after initView, which sets the container that initData fills.
        initView();
        initData();
    }

    private void initView() {
        llWebViewContainer = itemView.findViewById(R.id.ll_webView_container);
    }

    private void initData() {
        IWebView webView = webViewHolder.initWebViewInRecyclerView();
        // Cleared before the null check, so a null web view leaves the container empty.
        llWebViewContainer.removeAllViews();
        if (webView == null) {
            return;
        }
        webViewHolder.viewOfWebView().setFocusable(false);
        webViewHolder.initFixHeight();
        webView.bindParent(llWebViewContainer);
    }

    public void loadUrl(String url) {
        webViewHolder.initFixHeight();
        webViewHolder.loadUrl(url);
    }
}
