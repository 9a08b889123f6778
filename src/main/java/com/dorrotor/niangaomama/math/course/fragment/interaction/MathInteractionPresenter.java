/*
 * Loads a topic's posts page by page from PostModel, passes the results to the view, and sends
 * like requests. pageNumber and topicId are shared state across calls. init records the topic and
 * resets to page 1. After that, each successful non-empty response sets pageNumber to the server's
 * current page plus one, and loadMoreData uses that value for its next request.
 */
package com.dorrotor.niangaomama.math.course.fragment.interaction;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import com.dorrotor.base_lib.model.PostModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

public class MathInteractionPresenter implements MathInteractionContract.Presenter {


    public final MathInteractionContract.View mView;
    private final Context context;
    private final PostModel mModel;
    public int pageNumber = 1;
    /**
     * Each request asks for up to 10 posts.
     */
    private int pageSize = 10;

    private long topicId;

    public MathInteractionPresenter(MathInteractionContract.View mView) {
        this.mView = mView;
        // The context is taken from the view once, at construction, and given to every observer.
        this.context = mView.getViewContext();
        this.mModel = PostModel.newInstance();
    }

    @Override
    public void init(long topicId) {
        this.topicId = topicId;
        // Reset before the request, so a refresh always asks for the first page.
        pageNumber = 1;

        mModel.getPostList(topicId, pageNumber, pageSize).subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(context, this + "init") {
            @Override
            public void success(BaseListResponse<PostItemBean> data) {
                mView.showContent();
                // The next page comes from the response, not from a local count: if the server
                // reports page 1, the next load-more asks for page 2.
                pageNumber = data.getCurrentPage() + 1;
                ArrayList<PostItemBean> dataList = data.getData();
                // An empty first page turns load-more off; a non-empty one turns it back on and
                // replaces the list instead of appending.
                if (CollectionUtils.isEmpty(dataList)){
                    mView.setEnableLoadMore(false);
                }else {
                    mView.setEnableLoadMore(true);
                    mView.setPostList(dataList, false);
                }
                mView.refreshFinish();
            }

            @Override
            public void fail(Throwable e) {
                // The refresh indicator is stopped on failure too, and then the error state and
                // the message are shown.
                mView.refreshFinish();
                mView.showError();
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void loadMoreData() {
        mModel.getPostList(topicId, pageNumber, pageSize).subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(context, this + "loadMoreData") {
            @Override
            public void success(BaseListResponse<PostItemBean> data) {
                mView.finishLoadMore();
                ArrayList<PostItemBean> dataList = data.getData();
                // On an empty page, pageNumber is kept and load-more stays enabled, so the next
                // pull asks for the same page again.
                if (CollectionUtils.isEmpty(dataList)){
                    mView.showMsg("没有更多数据了");
                }else {
                    pageNumber = data.getCurrentPage() + 1;
                    mView.setPostList(dataList, true);
                }
            }

            @Override
            public void fail(Throwable e) {
                // pageNumber is unchanged after a failure, so retrying asks for the same page.
                mView.showMsg(e.getMessage());
                mView.finishLoadMore();
            }
        });

    }

    @Override
    public void likePost(long userId, long postId, int isStatus, boolean isLike) {
        mModel.postLike(userId, postId, isStatus, isLike).subscribe(new HttpRxObserver<Boolean>(context, this + "likePost") {
            @Override
            public void success(Boolean data) {
                // Only a successful response publishes the new like state for postId; failures are
                // handled only by HttpRxObserver itself.
                PostLikeStatusHelper.notify(postId, isLike);
            }
        });
    }
}
