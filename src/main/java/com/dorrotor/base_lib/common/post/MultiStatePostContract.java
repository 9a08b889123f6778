/*
 * Defines both sides of an MVP pair. View extends the staggered-list view with toasts, refresh and
 * load-more control, and the two totals. Presenter supplies the list and empty adapters, loads
 * further pages, and applies like or edit changes to a post by its id.
 */
package com.dorrotor.base_lib.common.post;

import com.dorrotor.base_lib.common.post.empty.PostEmptyAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.status.PostStatusEnum;

/**
 * Contract between a published, essence or liked post list of one user and its presenter.
 */
public interface MultiStatePostContract {

    interface View extends MultiStaggerContract.View {

        void toast(String msg);

        void ptrRefreshFinish();

        void setEnableLoadMore(boolean isEnable);

        void setPostPublishNum(int num);

        void setPostEssenceNum(int num);
    }

    interface Presenter {

        void init();

        MultiStaggerAdapter getPostListAdapter();

        PostEmptyAdapter getPostEmptyAdapter();

        void loadMoreData();

        void notifyLikeStatus(long postId, boolean isLike);

        void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum);
    }
}
