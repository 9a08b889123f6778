/*
 * Hosts the shared web view that shows an article body, plus a status text that also works as a
 * retry button. On construction, the web view is moved into the row's container when the holder
 * yields one. setBodyUrl builds the post's page address from the host URL and post id. It loads
 * the page only when that address differs from the last one, so rebinding the same post does not
 * reload it.
 */
package mall.dorrotor.com.home.post.article.body.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class ArticleBodyViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout llContainer;
    public TextView tvLoading;
    /**
     * Starts empty, so the first setBodyUrl always loads, and a tap on the status text before any
     * URL is set does nothing.
     */
    public String mUrl = "";
    public final BaseWebViewHolder webViewHolder;

    public ArticleBodyViewHolder(View itemView, BaseWebViewHolder webViewHolder) {
        super(itemView);
        initView();
        initData();
        initListener();

        this.webViewHolder = webViewHolder;
        if (webViewHolder.initWebView() != null) {
            // The container is cleared first so the web view is its only child.
            llContainer.removeAllViews();
            webViewHolder.bindParent(llContainer);
        }
    }

    private void initListener() {
        tvLoading.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (!TextUtils.isEmpty(mUrl)) {
                    webViewHolder.loadUrl(mUrl);
                }
            }
        });
    }

    private void initView() {
        tvLoading = itemView.findViewById(R.id.tv_loading);
        llContainer = itemView.findViewById(R.id.ll_container);
    }

    private void initData() {
        tvLoading.setText(R.string.home_webview_loading);
    }


    public void setBodyUrl(long postId) {
        String url = AppUrlAddress.getAppHostUrl() + "app/postdetail?url=" + AppUrlAddress.getAppHostUrl()
                + "/virtual-static/html/content/" + postId;
        if (!TextUtils.equals(mUrl, url)) {
            mUrl = url;
            webViewHolder.loadUrl(url);
        }
    }
}
