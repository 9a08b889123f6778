/*
 * Defines the contract between the profile page and its presenter. The view receives display
 * values and navigation requests; the presenter receives user actions and change notifications.
 */
package com.dorrotor.app.person.personal;

import com.dorrotor.base_lib.base.BaseView;

public interface PersonalContract {

    interface View extends BaseView {

        void setUserName(String userName);

        void setUserDesc(String userDesc);

        void setUserAge(String userAge);

        void setUserFollowNum(String userFollowNum);

        void setUserFansNum(String userFansNum);

        void showUserDesc(boolean hasUserDesc);

        void showUserAge(boolean hasUserAge);

        void setCollectAndLikeNum(String collectAndLikeNum);

        void showSelfStatus(boolean selfStatus);

        void setUserAvator(String userAvator);

        /**
         * The activity maps 0, 1 and 2 to not followed, followed and mutual.
         */
        void setFollowStatus(int followStatus);

        void showUserTalentTag(boolean isUserTalent);

        void toast(String tips);

        void openEditUserInfoPage();

        void openUserFansPage(String userName, long userId);

        void openUserFollowPage(String userName, long userId);

        /**
         * Updates the likes tab title in slot 2.
         */
        void initPostLikeNum(long postLikeNum);
    }


    interface Presenter {

        void followUser();

        void openEditUserInfoPage();

        void openUserFansPage();

        void openUserFollowPage();

        /**
         * The activity calls this at start, on tab clicks, and for unrecognized profile-change
         * events.
         */
        void init();

        void notifyUserNameChange(String name);

        void notifyUserDescChange(String userDesc);

        void notifyFollowStatusChanged(int followStatus);

        /**
         * Receives only the like flag of a post like event.
         */
        void notifyPostNumChanged(boolean isLike);
    }
}
