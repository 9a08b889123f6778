/*
 * Drives the like-list screen: it loads pages of likers through the model, pushes the model's list
 * into the adapter, and handles row taps for opening a profile and toggling follow. getAdapter
 * must be called before any load result arrives, because every callback writes to likeListAdapter.
 * pageNumber starts at 1 and goes up after a non-empty first page and after each successful
 * load-more, so load-more asks for the next page. A follow change updates its row in place, and
 * notifyFollowStatus applies a status change for a user id to all rows with that id.
 */
package mall.ngmm365.com.home.post.like.presenter;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.like.adapter.LikeListDelegateAdapter;
import mall.ngmm365.com.home.post.like.contract.LikeListContract;
import mall.ngmm365.com.home.post.like.listener.LikeListItemListener;
import mall.ngmm365.com.home.post.like.model.LikeListModel;

public class LikeListPresenter implements LikeListContract.Presenter, LikeListItemListener {

    public final LikeListContract.View mView;

    public final LikeListModel mModel;

    /**
     * 翻页码
     */
    public int pageNumber = 1;

    public LikeListDelegateAdapter likeListAdapter;

    public LikeListPresenter(LikeListContract.View view, LikeListModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void init() {
        // Resets paging so a refresh starts again from page 1 and replaces the list rather than
        // appending to it.
        pageNumber = 1;
        mModel.fetchLikeData(mModel.getArticleId(), mModel.getArticleType(), pageNumber, 10, new LikeListModel.FetchLikeDataListener() {
            @Override
            public void doInSuccess(ArrayList<LikeItemBean> list) {
                // An empty first page shows the empty state and leaves the model's list and the
                // adapter as they were.
                if (CollectionUtils.isEmpty(list)) {
                    mView.refreshFinish();
                    mView.showEmpty();
                    return;
                }
                // Page 1 has loaded, so the next getMoreData requests page 2.
                pageNumber++;
                mModel.setLikeList(list);
                likeListAdapter.setListDatas(mModel.getLikeList());
                likeListAdapter.notifyDataSetChanged();
                mView.refreshFinish();
                mView.showContent();
            }

            @Override
            public void doInFail(String errorMessage) {
                mView.refreshFinish();
                mView.showError();
            }
        });
    }

    @Override
    public void getMoreData() {
        // Load-more appends whatever comes back and moves to the next page even when the page is
        // empty; a failure leaves pageNumber alone, so the next call asks for the same page again.
        mModel.fetchLikeData(mModel.getArticleId(), mModel.getArticleType(), pageNumber, 10, new LikeListModel.FetchLikeDataListener() {
            @Override
            public void doInSuccess(ArrayList<LikeItemBean> list) {
                pageNumber++;
                mModel.addLikeList(list);
                likeListAdapter.setListDatas(mModel.getLikeList());
                likeListAdapter.notifyDataSetChanged();
                mView.finishLoadMore();
            }

            @Override
            public void doInFail(String errorMessage) {
                mView.finishLoadMore();
            }
        });
    }

    @Override
    public LikeListDelegateAdapter getAdapter() {
        // Builds a new adapter on each call and keeps it in likeListAdapter, which every callback
        // uses; the presenter itself is the row listener.
        likeListAdapter = new LikeListDelegateAdapter(mView.getViewContext(), this);
        return likeListAdapter;
    }

    @Override
    public void notifyFollowStatus(long userId, int followStatus) {
        // The loop does not stop at the first match, so every row with this user id gets the new
        // status; the adapter is refreshed only if at least one row matched.
        ArrayList<LikeItemBean> likeList = mModel.getLikeList();
        int find = -1;
        for(int index = 0; index < CollectionUtils.size(likeList); index++){

            LikeItemBean listItemBean = likeList.get(index);
            int itemUserId = listItemBean.getUserId();

            if(itemUserId == userId){
                listItemBean.setFollowStatus(followStatus);
                find = index;
            }
        }

        if(find != -1){
            mModel.setLikeList(likeList);
            likeListAdapter.setListDatas(mModel.getLikeList());
            likeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openPersonPage(int position) {
        // position comes from the tapped row and indexes the model's list, because the adapter
        // displays that same list.
        long userId = mModel.getLikeList().get(position).getUserId();
        mView.openPersonPage(userId);
    }

    @Override
    public void follow(int position) {
        // The toggle runs as the callback handed to GuestEngine.pretreatmentMethod rather than
        // being called directly.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            LikeItemBean likeItemBean = mModel.getLikeList().get(position);
            int followStatus = likeItemBean.getFollowStatus();
            // Status 0 means not followed and triggers a follow; any other value counts as
            // followed and triggers an unfollow.
            if (followStatus == 0) {
                follow(position, likeItemBean);
            } else {
                // The unfollowed status is broadcast once the request succeeds.
                unFollow(position, likeItemBean);
            }
        }, true, null);


    }

    /**
     * parentPosition is captured at tap time, and the row at that position is refreshed when the
     * response arrives.
     */
    private void follow(int parentPosition, final LikeItemBean likeItemBean) {
        mModel.followUser(likeItemBean.getUserId(), new LikeListModel.FollowUserListener() {
            @Override
            public void doInSuccess(Integer followStatus) {
                // The item object itself is changed, so notifyItemChanged rebinds the row with the
                // new status without reloading the list.
                likeItemBean.setFollowStatus(followStatus);
                likeListAdapter.notifyItemChanged(parentPosition);

                FollowStatusHelper.notifySticky(likeItemBean.getUserId(), followStatus);
            }

            @Override
            public void doInFail(String errorMessage) {
                mView.showMsg(errorMessage);
            }
        });
    }

    private void unFollow(int parentPosition, final LikeItemBean likeItemBean) {
        mModel.unFollowUser(likeItemBean.getUserId(), new LikeListModel.UnFollowUserListener() {
            @Override
            public void doInSuccess() {
                // Unfollow returns no status, so 0, the not-followed value that follow(int) checks
                // for, is set locally.
                likeItemBean.setFollowStatus(0);
                likeListAdapter.notifyItemChanged(parentPosition);

                FollowStatusHelper.notifySticky(likeItemBean.getUserId(), 0);
            }

            @Override
            public void doInFail(String errorMessage) {
                mView.showMsg(errorMessage);
            }
        });
    }
}
