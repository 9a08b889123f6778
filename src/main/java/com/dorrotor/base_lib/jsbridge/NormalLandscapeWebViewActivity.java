/*
 * Shows a web page in sensor landscape through a BaseWebViewHolder. The holder's anonymous
 * subclass ties the page's close calls, its title and its load events to this screen. The intent
 * gives the url and the flags hasTitle and enableRefresh, both true when absent. A non-empty url
 * goes through UrlProcessing before it loads. Back steps through the page's history before it
 * leaves the screen, and onDestroy frees the holder.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.databinding.BaseActivityLandscapeWebViewBinding;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.utils.StringUtils;

/**
 * A web page (a game or a teaching page) shown in landscape: the same web view and page calls as
 * the web page screen, with a title bar that the intent can hide and pull-to-refresh it can turn
 * off.
 */
public class NormalLandscapeWebViewActivity extends BaseActivity {

    private BaseActivityLandscapeWebViewBinding binding;
    public BaseWebViewHolder webViewHolder;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding = BaseActivityLandscapeWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        boolean hasTitle = intent.getBooleanExtra("hasTitle", true);
        boolean enableRefresh = intent.getBooleanExtra("enableRefresh", true);
        binding.titleBar.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(false);
        // The lambda reads webViewHolder only when a refresh happens, so the holder may be built
        // further down.
        binding.refreshLayout.setOnRefreshListener(layout -> webViewHolder.refreshWebView());
        binding.shareContainer.setVisibility(View.GONE);
        binding.rlShopcar.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> onBackPressed());

        webViewHolder = new BaseWebViewHolder(this) {
            @Override
            public void closeWebPage() {
                super.closeWebPage();
                finish();
            }

            @Override
            public void closeWebPage(String jsCallback) {
                super.closeWebPage(jsCallback);
                finish();
            }

            @Override
            public void setWebViewTitle(String title) {
                binding.tvTitle.setText(StringUtils.notNullToString(title));
            }

            @Override
            public void onWebViewPageFinished() {
                // Ends a pull-to-refresh at once. The error case below does the same, so the
                // spinner stops either way.
                binding.refreshLayout.finishRefresh(0);
            }

            @Override
            public void onWebViewReceivedError() {
                binding.refreshLayout.finishRefresh(0);
            }
        };
        // The web view is built and placed in the container before loading, because
        // BaseCommonWebViewHolder.loadUrl returns without loading while there is no web view.
        IWebView webView = webViewHolder.initWebView();
        webView.bindParent(binding.llContainer);
        // A missing or empty url is passed on unprocessed.
        if (!TextUtils.isEmpty(url)) {
            url = UrlProcessing.process(url);
        }
        webViewHolder.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results, such as a file chooser's, go on to the web view.
        webViewHolder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's history, and only at its start closes the screen.
        if (webViewHolder.canGoBack()) {
            webViewHolder.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the sharer and destroys the web view before the activity goes.
        webViewHolder.onDestroy();
        super.onDestroy();
    }
}
