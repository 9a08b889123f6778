package mall.ngmm365.com.home.post.article.author.presenter;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;

import mall.ngmm365.com.home.post.article.author.adapter.ArticleAuthorDelegateAdapter;
import mall.ngmm365.com.home.post.article.author.constract.ArticleAuthorContract;
import mall.ngmm365.com.home.post.article.author.listener.FollowListener;
import mall.ngmm365.com.home.post.article.author.listener.OpenPersonPageListener;
import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;

/**
 * Serves as both the open and the follow listener for the adapter it builds. All state lives in
 * the model's PostDetailBean.
 */
public class ArticleAuthorPresenter implements ArticleAuthorContract.Presenter, OpenPersonPageListener, FollowListener {

    public final ArticleAuthorContract.View mView;
    public final ArticleDetailModel mModel;

    public ArticleAuthorDelegateAdapter authorAdapter;

    public ArticleAuthorPresenter(ArticleAuthorContract.View view, ArticleDetailModel model) {
        this.mView = view;
        this.mModel = model;
    }

    /**
     * Builds a new adapter on every call and replaces authorAdapter. Follow callbacks refresh only
     * the most recent one.
     */
    public ArticleAuthorDelegateAdapter getAdapter() {
        authorAdapter = new ArticleAuthorDelegateAdapter(mView.getViewContext(), this, this);
        authorAdapter.setArticleDetailBean(mModel.getPostDetailBean());
        setAuthorAdapter(authorAdapter);
        return authorAdapter;
    }

    @Override
    public void openPersonPage() {
        long authorId = mModel.getPostDetailBean().getAuthorId();
        mView.openPersonPage(authorId);
    }

    @Override
    public void followAuthor() {

        // The follow status is read inside the callback, so the toggle uses the value current when
        // the action actually runs.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            PostDetailBean postDetailBean = mModel.getPostDetailBean();
            Long authorId = postDetailBean.getAuthorId();
            // 0 means not following. Any other value is treated as following and triggers an
            // unfollow.
            if (postDetailBean.getFollowStatus() == 0) {
                followByWorthy(authorId);
            } else {
                unFollowByWorthy(authorId);
            }
        }, true, null);
    }

    private void followByWorthy(long authorId){
        mModel.follow(authorId, new ArticleDetailModel.FollowListener() {
            @Override
            public void doInSuccess(Integer followStatus) {
                // A null status leaves the bean, the adapter and other listeners untouched.
                if(followStatus == null){
                    return;
                }
                PostDetailBean postDetailBean = mModel.getPostDetailBean();
                // Order matters: update the bean, hand it to the adapter, broadcast through
                // FollowStatusHelper, then redraw.
                postDetailBean.setFollowStatus(followStatus);
                mModel.setPostDetailBean(postDetailBean);
                authorAdapter.setArticleDetailBean(mModel.getPostDetailBean());
                FollowStatusHelper.notify(authorId, followStatus);
                authorAdapter.notifyDataSetChanged();
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    private void unFollowByWorthy(long authorId){
        mModel.unFollow(authorId, new ArticleDetailModel.UnFollowListener() {
            @Override
            public void doInSuccess() {
                PostDetailBean postDetailBean = mModel.getPostDetailBean();
                // On unfollow the status is set to 0 locally, because the server returns no value.
                postDetailBean.setFollowStatus(0);
                mModel.setPostDetailBean(postDetailBean);
                authorAdapter.setArticleDetailBean(mModel.getPostDetailBean());
                FollowStatusHelper.notify(authorId, 0);
                authorAdapter.notifyDataSetChanged();
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    public void setAuthorAdapter(ArticleAuthorDelegateAdapter authorAdapter) {
        this.authorAdapter = authorAdapter;
    }

    @Override
    public void notifyFollowStatus(long authorId, int followStatus) {

        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        // Only the matching author's status changes, but the row is redrawn either way. Position 0
        // is the adapter's only row.
        if(postDetailBean.getAuthorId()==authorId){
            postDetailBean.setFollowStatus(followStatus);
        }

        authorAdapter.notifyItemChanged(0);
    }
}
