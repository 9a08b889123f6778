/*
 * Paged post contract: init loads a topic's posts, and loadMoreData asks for the next page.
 * setPostList's isLoadMore flag tells the view whether the data is a further page.
 */
package com.dorrotor.niangaomama.math.course.fragment.interaction;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;

import java.util.ArrayList;

/**
 * The posts of a math course's topic, paged, with likes.
 */
public interface MathInteractionContract {

    interface View {
        Context getViewContext();

        void showContent();

        void showError();

        void showMsg(String msg);

        void refreshFinish();

        /**
         * Lets the presenter stop further paging, and finishLoadMore ends a pending one.
         */
        void setEnableLoadMore(boolean enable);

        void finishLoadMore();

        void setPostList(ArrayList<PostItemBean> datas, boolean isLoadMore);
    }

    interface Presenter {
        void init(long topicId);

        void loadMoreData();

        void likePost(long userId, long postId, int isStatus, boolean isLike);
    }
}
