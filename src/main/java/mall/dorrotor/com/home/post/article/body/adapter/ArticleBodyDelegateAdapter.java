/*
 * Supplies a one-row section of a vlayout DelegateAdapter that shows a post body in a web view
 * holder passed in by the caller. Binding gives the post id to the row holder, which loads the
 * page. The adapter also keeps that row holder, so the loading, hide and error methods can change
 * its status text later. Those three methods therefore need at least one bind to have happened
 * first.
 */
package mall.dorrotor.com.home.post.article.body.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.home.post.article.body.view.ArticleBodyViewHolder;

public class ArticleBodyDelegateAdapter extends DelegateAdapter.Adapter<ArticleBodyViewHolder> {

    private final Context mContext;

    private final long postId;
    /**
     * Null until onBindViewHolder runs. webViewLoading, webViewHideLoading and webViewLoadError
     * all read it.
     */
    private ArticleBodyViewHolder holder;
    private final BaseWebViewHolder webViewHolder;

    public ArticleBodyDelegateAdapter(Context mContext, long postId, BaseWebViewHolder webViewHolder) {
        super();
        this.mContext = mContext;
        this.postId = postId;
        this.webViewHolder = webViewHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    @Override
    public ArticleBodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_body, parent, false);
        return new ArticleBodyViewHolder(view, webViewHolder);
    }

    @Override
    public void onBindViewHolder(ArticleBodyViewHolder holder, int position) {
        holder.setBodyUrl(postId);

        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        // Always a single row, because the whole body is shown in one web view.
        return 1;
    }

    private LayoutHelper getLayoutHelper() {
        LayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    public void webViewLoading() {
        holder.tvLoading.setVisibility(View.VISIBLE);
        holder.tvLoading.setText(R.string.home_webview_loading);
    }

    public void webViewHideLoading() {
        holder.tvLoading.setVisibility(View.GONE);
    }

    public void webViewLoadError() {
        // Only the text changes here, and visibility stays as the last call left it. After
        // webViewHideLoading the error text stays hidden until webViewLoading shows the view
        // again.
        holder.tvLoading.setText(R.string.home_webview_error);
    }
}
