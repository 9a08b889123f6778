/*
 * View and presenter of the focus page: the presenter owns a multi-type staggered adapter for the
 * feed and a separate adapter for the stars, pages the feed with loadMoreData, and takes notify
 * calls that carry a like, follow, deletion or edit made elsewhere into the items shown; the view
 * adds a refresh-finished signal and opening a user's page to the staggered list view.
 */
package mall.ngmm365.com.home.focus;

import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.status.PostStatusEnum;

import mall.ngmm365.com.home.focus.star.adapter.FindStarDetailAdapter;

/**
 * The community's focus page: the stars of the day, then the posts of the users one follows.
 */
public interface FocusContract {

    interface View extends MultiStaggerContract.View {

        void refreshFinish();

        void openPersonPage(long userId);
    }

    interface Presenter {

        void init();

        MultiStaggerAdapter getAdapter();

        FindStarDetailAdapter getTodayStarDetailAdapter();

        void loadMoreData();

        void notifyLikeStatus(long postId, boolean isLike);

        void notifyFollowStatus(long followId, int followStatus);

        void notifyPostDelete(long postId, long authorId);

        void notifyPostChange(long postId, String title, String content, String cover, PostStatusEnum status);
    }
}
