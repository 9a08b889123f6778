package com.dorrotor.app.post.learn.base;

import android.content.Context;

/**
 * Contract of the learn sign screens: the view shows loading, messages and the result card; the
 * presenter loads what the screen needs, checks and publishes the sign post, and says whether the
 * rating prompt shows.
 */
public interface LearnSignBaseContract {

    interface IView {
        void updateLoading(boolean isLoading, String message);

        void toastMessage(String message);

        void signSuccess(String title, String content, String imgUrl, long postId);

        Context getViewContext();
    }

    interface IPresenter {
        void obtainData();

        void postBtnClick();

        boolean showRate();
    }
}
