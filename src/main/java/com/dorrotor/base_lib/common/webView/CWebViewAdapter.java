/*
 * Shows one web page as the only item of a DelegateAdapter section laid out by a
 * LinearLayoutHelper. Every CWebViewViewHolder it creates gets the same BaseWebViewHolder, and
 * binding a holder loads the current URL through it. setUrl does not notify the adapter, so
 * callers must refresh it after changing the URL.
 */
package com.dorrotor.base_lib.common.webView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.ralvavan.nicobox.R;

public class CWebViewAdapter extends DelegateAdapter.Adapter<CWebViewViewHolder> {

    private final Context mContext;
    /**
     * URL last passed to a holder, so rebinding with an unchanged URL does not reload the page.
     */
    private String preUrl;
    private String url;

    private final BaseWebViewHolder webViewHolder;

    public CWebViewAdapter(Context context, BaseWebViewHolder webViewHolder) {
        this.mContext = context;
        this.webViewHolder = webViewHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CWebViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.base_component_webview, parent, false);
        return new CWebViewViewHolder(itemView, webViewHolder);
    }

    @Override
    public void onBindViewHolder(CWebViewViewHolder holder, int position) {
        // Example: setUrl("a") then a bind loads a, a second bind does nothing, and after
        // setUrl("b") the next bind loads b.
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, preUrl)) {
            return;
        }
        holder.loadUrl(url);
        preUrl = url;
    }

    @Override
    public int getItemCount() {
        // One item while a URL is set, none for null or empty.
        return !TextUtils.isEmpty(url) ? 1 : 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
