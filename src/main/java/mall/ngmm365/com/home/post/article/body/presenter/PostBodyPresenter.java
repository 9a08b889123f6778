/*
 * Makes and holds the adapters of a post's body: a native adapter, made on first use and filled by
 * init, or a web adapter. The web adapter's holder turns page start, finish and error into its
 * loading states. The latest holder is kept so that back, pause and destroy reach the web page.
 */
package mall.ngmm365.com.home.post.article.body.presenter;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;

import mall.dorrotor.com.home.post.article.body.adapter.ArticleBodyDelegateAdapter;
import mall.dorrotor.com.home.post.article.body.adapter.PostBodyDelegateAdapter;
import mall.ngmm365.com.home.post.article.body.contract.PostBodyContract;

/**
 * Gives the adapter of a post's body: the native text of a post, or the web page of an article,
 * whose loading state it shows and whose back, pause and destroy it handles.
 */
public class PostBodyPresenter {

    private final FragmentActivity activity;
    private final PostBodyContract.View view;
    private PostBodyDelegateAdapter postAdapter;
    private BaseWebViewHolder webViewHolder;

    public PostBodyPresenter(FragmentActivity activity, PostBodyContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Made on the first call and then reused, so init and the caller share one adapter.
     */
    public PostBodyDelegateAdapter getAdapter() {
        if (postAdapter == null) {
            postAdapter = new PostBodyDelegateAdapter(activity);
        }
        return postAdapter;
    }

    public void init(PostDetailBean postDetailBean) {
        getAdapter().setPostItemList(postDetailBean);
        // postAdapter was set by getAdapter on the line before, so it is non-null here.
        postAdapter.notifyDataSetChanged();
    }

    public ArticleBodyDelegateAdapter getArticleAdapter(PostDetailBean postDetailBean) {
        // A one-slot array lets the anonymous holder reach an adapter that can only be built after
        // the holder, because the adapter's constructor takes that holder.
        ArticleBodyDelegateAdapter[] adapter = new ArticleBodyDelegateAdapter[1];
        // Each call replaces the stored holder, so later back, pause and destroy act only on the
        // newest one.
        webViewHolder = new BaseWebViewHolder(activity) {
            @Override
            public void onWebViewPageStarted(String url) {
                adapter[0].webViewLoading();
            }

            @Override
            public void onWebViewPageFinished() {
                adapter[0].webViewHideLoading();
            }

            @Override
            public void onWebViewReceivedError() {
                adapter[0].webViewLoadError();
            }
        };
        adapter[0] = new ArticleBodyDelegateAdapter(activity, postDetailBean.getPostId(), webViewHolder);
        return adapter[0];
    }

    /**
     * Steps back through the web page's history first; with no article holder, or no history left,
     * the view closes the page.
     */
    public void webViewGoBack() {
        if (webViewHolder != null && webViewHolder.canGoBack()) {
            webViewHolder.goBack();
        } else {
            view.closeArticlePage();
        }
    }

    public void onPause() {
        if (webViewHolder != null) {
            webViewHolder.pauseH5Player();
        }
    }

    public void destroy() {
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
    }
}
