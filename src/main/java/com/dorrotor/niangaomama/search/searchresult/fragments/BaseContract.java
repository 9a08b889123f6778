package com.dorrotor.niangaomama.search.searchresult.fragments;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * A sortable, paged search result tab: its view and presenter.
 */
public interface BaseContract {

    interface View {
        Context getViewContext();

        void showMsg(String msg);

        void refreshFinish();

        /**
         * @param foot false when paging ran out (or failed), which adds the footer once
         */
        void finishLoadMore(boolean foot);

        void showLoading();

        void showEmpty();

        void showContent();

        void showError();
    }

    interface Presenter {
        DelegateAdapter.Adapter getAdapter();

        DelegateAdapter.Adapter getTopNumAdapter();

        void init();

        void loadMoreData();

        void setSortType(int type);

        void setSortTypeText(String type);
    }
}
