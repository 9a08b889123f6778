/*
 * Pairs the like-list screen's callbacks (refresh and load-more completion, messages, opening a
 * profile) with the presenter operations that load pages, supply the adapter and update follow
 * status.
 */
package mall.ngmm365.com.home.post.like.contract;

import com.dorrotor.base_lib.base.BaseView;

import mall.ngmm365.com.home.post.like.adapter.LikeListDelegateAdapter;

public interface LikeListContract {

    interface View extends BaseView{

        void refreshFinish();

        void finishLoadMore();

        void showMsg(String msg);

        void openPersonPage(long userId);
    }

    interface Presenter{

        void init();

        void getMoreData();

        LikeListDelegateAdapter getAdapter();

        void notifyFollowStatus(long userId,int followStatus);
    }
}
