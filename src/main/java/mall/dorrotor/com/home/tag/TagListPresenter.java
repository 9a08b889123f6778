/*
 * Ties the tag post requests to a MultiStaggerPresenter that owns the feed adapter: the first page
 * goes to its init, later pages to its finishLoadMore. The caller passes the order type and tag id
 * on every call, and only the page counter is kept between calls. Like changes are forwarded to
 * the stagger presenter by post id.
 */
package mall.dorrotor.com.home.tag;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;

/**
 * Loads the tag's posts page by page into the staggered feed. init starts again at page 1; a page
 * comes after the last one only once it arrived with posts.
 */
public class TagListPresenter implements TagListContract.Presenter {

    private final TagListModel mModel;
    private final TagListContract.View mView;
    private final MultiStaggerPresenter staggerPresenter;
    /**
     * Twenty posts per request, for the first page and for later pages.
     */
    private final int pageSize = 20;
    private int pageNumber = 1;

    public TagListPresenter(TagListModel model, TagListContract.View view) {
        this.mModel = model;
        this.mView = view;
        this.staggerPresenter = new MultiStaggerPresenter(view, new MultiStaggerModel());
    }

    @Override
    public MultiStaggerAdapter getListAdapter() {
        return staggerPresenter.getAdapter();
    }

    @Override
    public void init(int orderType, long tagId) {
        // Reset first so a refresh always asks for page 1, whatever pages were loaded before.
        pageNumber = 1;
        mModel.getTagPostList(tagId, orderType, pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(mView.getViewContext(), this + "init") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> response) {
                        // The refresh indicator stops on every outcome: empty, content or failure.
                        mView.refreshFinish();
                        // An empty first page shows the empty state and leaves pageNumber at 1.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            mView.showEmpty();
                            return;
                        }
                        // For example, after page 1 arrives with posts pageNumber is 2, the page
                        // the next load-more asks for.
                        pageNumber++;
                        mView.showContent();
                        staggerPresenter.init(response.getData());
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.refreshFinish();
                        mView.showError();
                    }
                });
    }

    @Override
    public void loadMoreData(int orderType, long tagId) {
        // Asks for the page pageNumber names; if init has not yet brought posts, that is page 1.
        mModel.getTagPostList(tagId, orderType, pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(mView.getViewContext(), this + "loadMore") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> response) {
                        mView.finishLoadMore();
                        // An empty page ends the list: the counter stays, so a later load-more
                        // asks for the same page again.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            mView.showMsg("没有更多了");
                            return;
                        }
                        pageNumber++;
                        staggerPresenter.finishLoadMore(response.getData());
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishLoadMore();
                        // A null throwable shows a null message.
                        mView.showMsg(e != null ? e.getMessage() : null);
                    }
                });
    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        // Updates the like state of the post with this id in the feed.
        staggerPresenter.notifyLikeStatusChanged(postId, isLike);
    }
}
