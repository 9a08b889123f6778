/*
 * Fetches the first page of posts recommended beside an article and feeds them to a staggered-feed
 * presenter, which owns the adapter and the like state. One view must serve both this contract and
 * the staggered one, since both presenters call it.
 */
package mall.ngmm365.com.home.post.article.recommend.presenter;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;

import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;
import mall.ngmm365.com.home.post.article.recommend.contract.ArticleRecommendContract;

/**
 * Loads the posts recommended beside the article and shows them as a staggered feed.
 */
public class ArticleRecommendPresenter implements ArticleRecommendContract.Presenter {

    private static final int PAGE_SIZE = 10;

    private final ArticleRecommendContract.View view;
    private final ArticleDetailModel model;
    private final MultiStaggerPresenter staggerPresenter;

    /**
     * The bound on V makes the compiler require one view that implements both interfaces; that
     * view is also handed to the staggered presenter.
     */
    public <V extends ArticleRecommendContract.View & MultiStaggerContract.View> ArticleRecommendPresenter(V view, ArticleDetailModel model) {
        this.view = view;
        this.model = model;
        this.staggerPresenter = new MultiStaggerPresenter(view, new MultiStaggerModel());
    }

    public MultiStaggerAdapter getAdapter() {
        return staggerPresenter.getAdapter();
    }

    @Override
    public void init() {
        // The current post's id is the only entry of the list passed as already shown.
        ArrayList<Long> shown = new ArrayList<>();
        shown.add(model.getPostDetailBean().getPostId());
        // Asks for page 1 of 10 posts for the logged-in user's id.
        model.getArticleListPreview(LoginUtils.getUserId(), 1, PAGE_SIZE, shown, new ArticleDetailModel.ArticleListPreviewListener() {
            @Override
            public void doInSuccess(ArrayList<PostItemBean> posts) {
                // A null or empty answer never shows the section title and leaves the feed
                // unfilled; a failure is dropped in the same way.
                if (CollectionUtils.isEmpty(posts)) {
                    return;
                }
                view.showRecommendReadArea(posts);
                staggerPresenter.init(posts);
            }

            @Override
            public void doInFail(String info) {
            }
        });
    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        staggerPresenter.notifyLikeStatusChanged(postId, isLike);
    }
}
