/*
 * Defines both sides of the staggered feed. The view supplies its grid layout helper and context
 * and shows loading, empty, content, error and message states. The presenter owns the adapter and
 * applies like, delete and edit events for posts to the items already shown.
 */
package com.dorrotor.base_lib.common.staggered.core;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.BaseContextView;

public interface MultiStaggerContract {

    interface View extends BaseContextView {

        StaggeredGridLayoutHelper getStaggeredLayoutHelper();

        void showMsg(String msg);

        void openPostPage(long postId);

        void showLoading();

        void showEmpty();

        void showContent();

        void showError();

        void finishLoadMore();

    }

    interface Presenter {

        MultiStaggerAdapter getAdapter();

        void notifyLikeStatusChanged(long postId, boolean hasLike);

        void notifyPostDelete(long mPostId, long mAuthorId);

        void notifyPostChange(long mPostId, String mPostTitle, String mPostContent, String mPostCover);

    }

}
