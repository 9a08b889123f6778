/*
 * Fetches pages through PersonPublishPostModel and hands them to a MultiStaggerPresenter, which
 * owns the adapter. init restarts at page 1 and replaces the list. loadMoreData appends the next
 * page. Both take the next page number from the server's reply. Like changes and post updates are
 * passed straight to the staggered presenter.
 */
package com.dorrotor.app.person.publish;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

/**
 * Pages through the user's own posts, 20 a page, into a two-column staggered list.
 */
public class PersonPublishPostPresenter implements PersonPublishPostContract.Presenter {

    private final PersonPublishPostContract.View mView;
    private final PersonPublishPostModel mModel;
    /**
     * Holds the list rows. This class only fetches pages and passes them on: init(data) for the
     * first page, finishLoadMore(data) for later ones.
     */
    private final MultiStaggerPresenter staggeredPresenter;
    private final int pageSize = 20;
    /** Next page to request; advances only after a non-empty page. */
    private int pageNumber = 1;

    public PersonPublishPostPresenter(PersonPublishPostContract.View view, PersonPublishPostModel model) {
        this.mView = view;
        this.mModel = model;
        // Built with the same view, so both presenters report to one screen.
        staggeredPresenter = new MultiStaggerPresenter(view, new MultiStaggerModel());
    }

    @Override
    public MultiStaggerAdapter getAdapter() {
        return staggeredPresenter.getAdapter();
    }

    @Override
    public void init() {
        // Resetting before the request makes a pull-to-refresh after several loaded pages ask for
        // page 1 again.
        pageNumber = 1;
        mModel.getMyPostList(pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(mView.getViewContext(), this + "getMyPostList") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> response) {
                        // Called on both success and failure so the refresh indicator always
                        // stops.
                        mView.refreshFinish();
                        ArrayList<PostItemBean> data = response.getData();
                        if (CollectionUtils.isEmpty(data)) {
                            // An empty first page shows the empty state. pageNumber stays 1 and
                            // the staggered list is not re-initialised.
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                            // Taken from the reply, not from the page sent. For example, a reply
                            // with currentPage 1 makes the next loadMoreData ask for page 2.
                            pageNumber = response.getCurrentPage() + 1;
                            staggeredPresenter.init(data);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.refreshFinish();
                        mView.showError();
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Sends the pageNumber left by the last non-empty reply. It only advances once this reply
        // arrives with data.
        mModel.getMyPostList(pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(mView.getViewContext(), this + "getMyPostList") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> response) {
                        mView.finishLoadMore();
                        ArrayList<PostItemBean> data = response.getData();
                        if (CollectionUtils.isEmpty(data)) {
                            // An empty page leaves pageNumber as it was, so a later call asks for
                            // the same page again.
                            mView.showMsg("没有更多数据了");
                        } else {
                            pageNumber = response.getCurrentPage() + 1;
                            staggeredPresenter.finishLoadMore(data);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.finishLoadMore();
                        // Shows the error's own message. The pages already loaded stay in the
                        // list.
                        mView.showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        staggeredPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    @Override
    public void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        // Only UPDATE changes reach the list, compared by toValue. Every other status is ignored
        // here.
        if (postStatusEnum.toValue() == PostStatusEnum.UPDATE.toValue()) {
            staggeredPresenter.notifyPostChange(postId, postTitle, postContent, postCover);
        }
    }
}
