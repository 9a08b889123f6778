/*
 * Requests go through TopicPostsModel, and the staggered cards go to a MultiStaggerPresenter built
 * on the same view. A separate EmptyAdapter shows the "post one" row. loadMoreData asks for
 * whatever page pageNumber holds, so calling it before init requests page 1. Like and edit events
 * from outside are passed on to the staggered presenter, and a tap on the empty row reaches the
 * view through editTopicPost.
 */
package mall.dorrotor.com.home.topic.detail.posts;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;

import mall.dorrotor.com.home.topic.detail.posts.empty.EmptyAdapter;
import mall.dorrotor.com.home.topic.detail.posts.empty.EmptyTopicListener;

/**
 * Loads a topic's posts page by page into the staggered feed. A topic without posts shows the
 * "post one" row instead, hides the page's post entry and stops paging. init starts again at
 * page 1; a page comes after the last one only once it arrived with posts.
 */
public class TopicPostsPresenter implements EmptyTopicListener {

    private final TopicPostsModel mModel;
    private final TopicPostsContract.View mView;
    private final int orderType;
    private final MultiStaggerPresenter staggerPresenter;
    private final EmptyAdapter emptyAdapter;
    /**
     * Fixed at 20 and sent with every request from both init and loadMoreData.
     */
    private final int pageSize = 20;
    /**
     * The next page to request, counting from 1. init resets it, and it moves forward only after a
     * response with posts, so an empty page is asked for again next time. Example: init gets 20
     * posts → 2; a load-more gets 5 → 3; a load-more gets none → still 3.
     */
    private int pageNumber = 1;

    public TopicPostsPresenter(TopicPostsModel model, TopicPostsContract.View view, int orderType) {
        this.mModel = model;
        this.mView = view;
        this.orderType = orderType;
        // Built on the same view, so the staggered presenter fills the view's feed while this
        // class decides paging and the empty state.
        this.staggerPresenter = new MultiStaggerPresenter(view, new MultiStaggerModel());
        // Passing this as the listener routes the empty row's tap to editTopicPost below.
        this.emptyAdapter = new EmptyAdapter(view.getViewContext(), this);
    }

    public MultiStaggerAdapter getAdapter() {
        return staggerPresenter.getAdapter();
    }

    public EmptyAdapter getEmptyAdapter() {
        return emptyAdapter;
    }

    public void init(long topicId) {
        // Reset before the request so a refresh starts again from the first page even after later
        // pages were loaded.
        pageNumber = 1;
        mModel.getTopicPostList(orderType, pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(mView.getViewContext(), this + "init") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> response) {
                        mView.refreshFinish();
                        mView.showContent();
                        // Whether the response has posts decides every step below: the empty row,
                        // the page's post entry, load-more, the page counter and the feed
                        // contents.
                        boolean hasData = !CollectionUtils.isEmpty(response.getData());
                        // The empty row is shown exactly when this page has no posts, and the
                        // adapter is notified right away.
                        emptyAdapter.setEmpty(!hasData);
                        emptyAdapter.notifyDataSetChanged();
                        mView.notifyHasData(hasData);
                        // Load-more is turned off for a topic with no posts; only a later init
                        // that finds posts turns it on again.
                        mView.setEnableLoadMore(hasData);
                        if (hasData) {
                            // On init success with posts, the counter goes from 1 to 2.
                            pageNumber++;
                        }
                        // The staggered presenter always receives a list: the response data, or a
                        // new empty list when there are no posts.
                        staggerPresenter.init(hasData ? response.getData() : new java.util.ArrayList<>());
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The refresh indicator is finished on failure too, and pageNumber stays
                        // at 1.
                        mView.refreshFinish();
                        mView.showError();
                    }
                });
    }

    public void loadMoreData() {
        mModel.getTopicPostList(orderType, pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(mView.getViewContext(), this + "loadMore") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> response) {
                        // finishLoadMore is called first in both success branches and in fail, so
                        // the load-more footer is finished in every outcome.
                        mView.finishLoadMore();
                        // An empty page leaves pageNumber as it is, so the next load-more asks for
                        // the same page again.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            mView.showMsg("没有更多了");
                            return;
                        }
                        // Advanced before the cards are appended, so the counter already names the
                        // following page.
                        pageNumber++;
                        staggerPresenter.finishLoadMore(response.getData());
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishLoadMore();
                        // Shows the error's message; a null throwable passes null to showMsg.
                        mView.showMsg(e != null ? e.getMessage() : null);
                    }
                });
    }

    /**
     * The like change goes straight to the staggered presenter, because this class keeps no post
     * list of its own.
     */
    public void notifyLikeStatus(long postId, boolean isLike) {
        staggerPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    public void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        // Only UPDATE changes a shown card; other statuses are ignored here.
        if (postStatusEnum.toValue() == PostStatusEnum.UPDATE.toValue()) {
            staggerPresenter.notifyPostChange(postId, postTitle, postContent, postCover);
        }
    }

    @Override
    public void editTopicPost() {
        // The empty row's tap is passed to the view unchanged.
        mView.openEditTopicPost();
    }
}
