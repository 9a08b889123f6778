/*
 * Contract between a record list page and its presenter: the presenter loads records in pages and
 * handles likes and full-text requests, and the view shows a content, empty or error state, the
 * total count, and per-row results.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;

import java.util.List;

public interface ICourseRecordListFragmentContract {

    interface ICourseRecordListFragmentView {
        Context getViewContext();

        void showContent();

        void showEmpty();

        void showError();

        void showTotalRecordCount(int totalNumber);

        void showAdapterData(List<PostItemBean> list);

        void addAdapterData(List<PostItemBean> list);

        /**
         * The position handed to the presenter comes back here, so the view can update the row
         * that made the request.
         */
        void onRecordLikeClickResult(int position, boolean like);

        void onGetPostFullContent(int position, String contentBak);
    }

    interface ICourseRecordListFragmentPresenter {
        void loadRecordData(boolean refresh, long seriesCourseId, long courseId, long relaId, int recordType, boolean light);

        void recordLikeClick(int position, long authorId, long postId, boolean isLike);

        void getPostFullContent(int position, long postId);
    }
}
