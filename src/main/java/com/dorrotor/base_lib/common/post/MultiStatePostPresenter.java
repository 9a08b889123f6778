/*
 * Loads pages of posts for the model's mode and pushes them into a staggered-list presenter and an
 * empty-state adapter, while it drives the view's refresh, load-more and status states.
 * getPostListAdapter and getPostEmptyAdapter must run before init or loadMoreData, because they
 * create the two objects that the result handlers write into. init resets pageNumber to 1 and
 * replaces the list. loadMoreData requests pageNumber and appends the results. A non-empty page
 * moves pageNumber on, either from the server's current page in a list response or by one for the
 * plain liked list. Like and edit events go straight to the staggered presenter.
 */
package com.dorrotor.base_lib.common.post;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.post.empty.PostEmptyAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiStatePostPresenter implements MultiStatePostContract.Presenter {

    /**
     * Receives every UI callback; its context and the view itself are also passed to the staggered
     * presenter.
     */
    public final MultiStatePostContract.View mView;
    private final Context context;
    private final MultiStatePostModel mModel;

    public MultiStatePostPresenter(MultiStatePostContract.View mView, MultiStatePostModel multiStatePostModel) {
        this.mView = mView;
        this.mModel = multiStatePostModel;
        // The context is taken once here and handed to each HTTP observer.
        context = mView.getViewContext();
    }

    /**
     * Every request, first page or later, asks for 20 items.
     */
    private final int pageSize = 20;
    /**
     * One-based page to request next; init resets it, and only successful non-empty responses move
     * it on.
     */
    private int pageNumber;

    @Override
    public void init() {
        // Reset before dispatch, so refresh and retry always start from the first page.
        pageNumber = 1;
        final int postStateType = mModel.getPostStateType();
        if(postStateType== MultiStatePostFragment.PUBLISH_STATE){
            initPublishPostList();
        }
        else if(postStateType==MultiStatePostFragment.ESSENCE_STATE){
            initEssencePostList();
        }
        else if((postStateType==MultiStatePostFragment.LIKE_STATE)){
            initLikePostList();
        }
    }

    /**
     * 点赞的帖子
     */
    private void initLikePostList() {
        final long followId = mModel.getFollowId();
        // The liked endpoint returns a plain List without totals, so this path reports no count to
        // the view.
        mModel.getLikePostList(pageNumber,pageSize,followId)
                .subscribe(new HttpRxObserver<List<PostItemBean>>(context, this + "getLikePostList") {
                    @Override
                    public void success(List<PostItemBean> postItemBeans) {
                        initSuccess(postItemBeans);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Only a non-null throwable reaches initFail; otherwise the failure has no
                        // effect on the UI.
                        if(throwable!=null)
                            initFail(throwable.getMessage());
                    }
                });
    }

    /**
     * 精华帖子
     */
    private void initEssencePostList(){
        // The essence and published requests also send the logged-in user's id together with
        // followId.
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        final long followId = mModel.getFollowId();
        mModel.getEssencePostList(pageNumber,pageSize,userId,followId)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(context, this + "getEssencePostList") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> postItemBeanBaseListResponse) {
                        // The server total goes to the host through the view before the list is
                        // updated.
                        mView.setPostEssenceNum(postItemBeanBaseListResponse.getTotalNumber());
                        initSuccess(postItemBeanBaseListResponse);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if(throwable!=null)
                            initFail(throwable.getMessage());
                    }
                });
    }

    /**
     * 发布的帖子
     */
    private void initPublishPostList(){
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        final long followId = mModel.getFollowId();
        mModel.getPublishPostList(pageNumber,pageSize,userId,followId)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(context, this + "getPublishPostList") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> postItemBeanBaseListResponse) {
                        mView.setPostPublishNum(postItemBeanBaseListResponse.getTotalNumber());
                        initSuccess(postItemBeanBaseListResponse);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if(throwable!=null)
                            initFail(throwable.getMessage());
                    }
                });
    }

    /**
     * 初始化帖子大集合信息
     *
     * @param responsePostList
     */
    public void initSuccess(BaseListResponse<PostItemBean> responsePostList) {
        if (mView == null) {
            return;
        }
        final ArrayList<PostItemBean> data = responsePostList.getData();
        // showContent turns load-more on in the fragment, and the empty branch below turns it off
        // again.
        mView.showContent();
        if (CollectionUtils.isEmpty(data)) {
            mView.setEnableLoadMore(false);
            // An empty first page clears the staggered list and switches the empty adapter into
            // its empty state.
            staggeredPresenter.initMultiStaggerBeans(null, null);
            postEmptyAdapter.setEmpty(true);
            postEmptyAdapter.notifyDataSetChanged();
        } else {
            mView.setEnableLoadMore(true);
            postEmptyAdapter.setEmpty(false);
            postEmptyAdapter.notifyDataSetChanged();
            // The next page follows from the server's reply: currentPage 1 gives pageNumber 2.
            pageNumber = responsePostList.getCurrentPage() + 1;
            // Replaces the list content with this first page.
            staggeredPresenter.init(data);
        }
        mView.ptrRefreshFinish();
    }


    /**
     * 初始化帖子信息集合(赞)
     *
     * @param dataList
     */
    public void initSuccess(List<PostItemBean> dataList) {
        if (mView == null) {
            return;
        }
        mView.showContent();
        if (CollectionUtils.isEmpty(dataList)) {
            mView.setEnableLoadMore(false);
            staggeredPresenter.initMultiStaggerBeans(null, null);
            postEmptyAdapter.setEmpty(true);
            postEmptyAdapter.notifyDataSetChanged();
        } else {
            mView.setEnableLoadMore(true);
            postEmptyAdapter.setEmpty(false);
            postEmptyAdapter.notifyDataSetChanged();
            // There is no page info, so the counter moves locally: init sets 1, and a non-empty
            // page makes it 2.
            pageNumber++;
            // The cast needs the model to return an ArrayList; any other List type throws
            // ClassCastException.
            staggeredPresenter.init((ArrayList<PostItemBean>) dataList);
        }
        mView.ptrRefreshFinish();
    }

    public void initFail(String message) {
        if (mView == null) {
            return;
        }
        // The refresh header closes first, and then the error state turns load-more off in the
        // fragment.
        mView.ptrRefreshFinish();
        mView.showError();
        mView.showMsg(message);
    }


    @Override
    public MultiStaggerAdapter getPostListAdapter() {
        // Each call builds a new staggered presenter and replaces the field, so the adapter
        // returned here and the presenter later used must come from the same call.
        MultiStaggerModel staggeredModel = new MultiStaggerModel();
        staggeredPresenter = new MultiStaggerPresenter(mView, staggeredModel);
        return staggeredPresenter.getAdapter();
    }

    private MultiStaggerPresenter staggeredPresenter;
    private PostEmptyAdapter postEmptyAdapter;
    @Override
    public PostEmptyAdapter getPostEmptyAdapter() {
        final int postStateType = mModel.getPostStateType();
        // The empty adapter gets the mode type as well as the context.
        postEmptyAdapter = new PostEmptyAdapter(mView.getViewContext(), postStateType);
        return postEmptyAdapter;
    }


    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreData() {
        //加载更多数据，区分哪种状态，做不同的事情
        final int postStateType = mModel.getPostStateType();
        if(postStateType== MultiStatePostFragment.PUBLISH_STATE){
            loadMorePublishPostList();
        }
        else if(postStateType==MultiStatePostFragment.ESSENCE_STATE){
            loadMoreEssencePostList();
        }
        else if((postStateType==MultiStatePostFragment.LIKE_STATE)){
            loadMoreLikePostList();
        }
    }

    /**
     * 加载更多的喜欢的帖子数据
     */
    private void loadMoreLikePostList(){
        final long followId = mModel.getFollowId();
        mModel.getLikePostList(pageNumber,pageSize,followId)
                .subscribe(new HttpRxObserver<List<PostItemBean>>(context, this + "getLikePostList") {
                    @Override
                    public void success(List<PostItemBean> postItemBeans) {
                        loadMoreSuccess(postItemBeans);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                       final String message = throwable.getMessage();
                        loadMoreFail(message);
                    }
                });
    }

    public void loadMoreFail(String message) {
        // Failure only shows the message and stops the footer; pageNumber stays the same, so the
        // next load-more asks for the same page again.
        mView.showMsg(message);
        mView.finishLoadMore();
    }

    public void loadMoreSuccess(BaseListResponse<PostItemBean> responsePostList) {
        // The footer is closed first, whatever the response contains.
        mView.finishLoadMore();
        final ArrayList<PostItemBean> data = responsePostList.getData();
        if (!CollectionUtils.isEmpty(data)) {
            // currentPage 2 in the reply gives pageNumber 3; an empty page leaves pageNumber as it
            // is and keeps load-more on.
            pageNumber = responsePostList.getCurrentPage() + 1;
            // Appends this page to the items already in the list.
            staggeredPresenter.finishLoadMore(data);
        } else {
            mView.showMsg("没有更多数据了");
        }
    }

    public void loadMoreSuccess(List<PostItemBean> dataList) {
        mView.finishLoadMore();
        if (!CollectionUtils.isEmpty(dataList)) {
            // Local counter as in initSuccess: after pages 1 and 2 it holds 3.
            pageNumber++;
            staggeredPresenter.finishLoadMore((ArrayList<PostItemBean>) dataList);
        } else {
            mView.showMsg("没有更多数据了");
        }
    }

    private void loadMoreEssencePostList(){
        // Uses the same user id and followId as the first-page essence request.
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        final long followId = mModel.getFollowId();
        mModel.getEssencePostList(pageNumber,pageSize,userId,followId)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(context, this + "getEssencePostList") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> postItemBeanBaseListResponse) {
                        loadMoreSuccess(postItemBeanBaseListResponse);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        loadMoreFail(throwable.getMessage());
                    }
                });
    }

    private void loadMorePublishPostList(){
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        final long followId = mModel.getFollowId();
        mModel.getPublishPostList(pageNumber,pageSize,userId,followId)
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(context, this + "getPublishPostList") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> postItemBeanBaseListResponse) {
                        loadMoreSuccess(postItemBeanBaseListResponse);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        loadMoreFail(throwable.getMessage());
                    }
                });
    }

    /**
     * 点赞操作,状态更新
     *
     * @param postId
     * @param isLike
     */
    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        //更新帖子点赞状态
        staggeredPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    /**
     * 帖子数据更新
     *
     * @param postId      帖子id
     * @param postTitle
     * @param postContent
     * @param postCover
     */
    @Override
    public void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        // Only UPDATE changes the card's title, content and cover; any other status is ignored
        // here.
        if (postStatusEnum.toValue() == PostStatusEnum.UPDATE.toValue()) {
            staggeredPresenter.notifyPostChange(postId, postTitle, postContent, postCover);
        }
    }


}
