/*
 * Splits the post release page into three roles: the View only draws what it is told, the
 * Presenter takes user actions, and the Model checks posting permission and sends the post. The
 * Presenter's success and fail pairs line up with the Model's two calls.
 */
package com.dorrotor.app.post.release.contract;

import com.dorrotor.app.post.release.bean.ArticleSuccessBean;
import com.dorrotor.app.post.release.bean.PeriodItemBean;
import com.dorrotor.base_lib.bean.PostRelatedCurseBean;

import java.util.List;

/**
 * The post release page: its view, the presenter that drives it and the model that sends the post.
 */
public interface PostReleaseContract {

    interface View {
        /**
         * The text is varargs, so callers may pass no message at all.
         */
        void updateLoading(boolean isLoading, String... text);

        void showToastMessage(String message);

        void updatePostButton(boolean enableClick);

        void showPeriodSelectDialog();

        void notifyDataChanged();

        void updatePeriodDesc();

        void showPermissionGuideDialog();

        void close();

        void updatePostRelatedCurse(PostRelatedCurseBean bean);

        void updatePeriodSelectTips(boolean isShow);

        void showImgListTips();
    }

    interface Presenter {
        void init();

        void onResume();

        void onArticlePostClick();

        void onPeriodItemSelected(int position, String name);

        List<PeriodItemBean> getPeriodItemList();

        void initSuitPeriodData();

        void checkUserPostPermissionSuccess(boolean isProhibit);

        void checkUserPostPermissionFail(String msg);

        void createArticleSuccess(ArticleSuccessBean bean);

        void createArticleFail(String msg);

        void updateArticleSuccess(String title, String content, String cover, long postId);

        void updateArticleFail(String msg);

        void uploadImgToOssFail();

        void openAlbumPage(int requestCode);

        void gotoEditPage(int tabIndex);
    }

    interface Model {
        void checkUserPostPermission();

        /**
         * One method serves both cases; the flag picks create versus update, matching the
         * Presenter's createArticle and updateArticle result pairs.
         */
        void publishPost(boolean create);
    }
}
