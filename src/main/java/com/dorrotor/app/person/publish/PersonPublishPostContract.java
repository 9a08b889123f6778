/*
 * The view adds a refreshFinish signal to the staggered list's view. The presenter loads the first
 * page or the next one, exposes the adapter, and forwards a post's like state or edited fields
 * into the list.
 */
package com.dorrotor.app.person.publish;

import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.status.PostStatusEnum;

/**
 * Contract between the list of the user's own posts and its presenter.
 */
public interface PersonPublishPostContract {

    interface View extends MultiStaggerContract.View {

        void refreshFinish();
    }

    interface Presenter {

        void init();

        void loadMoreData();

        MultiStaggerAdapter getAdapter();

        void notifyLikeStatus(long postId, boolean isLike);

        void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum);
    }
}
