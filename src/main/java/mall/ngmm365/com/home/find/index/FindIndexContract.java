/*
 * Declares the two sides of the discovery screen: a View that shows messages, ends the refresh or
 * load-more animation and opens a user's page, and a Presenter that loads data and supplies the
 * five section adapters the view stacks into one list.
 */
package mall.ngmm365.com.home.find.index;

import com.dorrotor.base_lib.base.BaseView;

import mall.ngmm365.com.home.find.carousel.adapter.FindViewPagerAdapter;
import mall.ngmm365.com.home.find.edit.adapter.FindEditDetailAdapter;
import mall.ngmm365.com.home.find.edit.adapter.FindEditTitleAdapter;
import mall.ngmm365.com.home.find.follow.adapter.FindFollowDetailAdapter;
import mall.ngmm365.com.home.find.follow.adapter.FindFollowTitleAdapter;

public interface FindIndexContract {
    interface View extends BaseView {
        void showMsg(String msg);

        void refreshFinish();

        void loadMoreFinish();
        void openPersonPage(long visitedUserId);
    }

    interface Presenter {
        void init();
        /**
         * Writes a follow-status change for one user id into the shown suggested-user data.
         */
        void notifyFollowStatus(long followId, int followStatus);

        FindViewPagerAdapter getCarouselViewPagerAdapter();
        FindEditTitleAdapter getEditFeaturedTitleAdapter();
        FindEditDetailAdapter getEditFeaturedDetailAdapter();
        FindFollowTitleAdapter getFollowTitleAdapter();
        FindFollowDetailAdapter getFollowDetailAdapter();
    }
}
