/*
 * Links the record tab to its presenter, which has init, loadMore and likePost. likePost takes the
 * same four values as CSignLogsItemListener.setLikePost. The view takes a full list answer through
 * initSignLogs and a plain list through updateSignLogs, ends a refresh or load-more, and switches
 * between content, empty and error states.
 */
package com.dorrotor.niangaomama.learn.index.record;

import android.content.Context;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;

import java.util.ArrayList;

public interface ECERecordContract {
    interface View {
        Context getViewContext();

        void initSignLogs(BaseListResponse<SignLogBean> response);

        void updateSignLogs(ArrayList<SignLogBean> list);

        void showContent();

        void showEmpty();

        void showError();

        void toast(String msg);

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void init();

        void loadMore();

        void likePost(long userId, long postId, int postType, boolean isNotLiked);
    }
}
