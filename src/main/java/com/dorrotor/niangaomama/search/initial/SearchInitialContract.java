package com.dorrotor.niangaomama.search.initial;

import android.content.Context;

import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.net.bean.RelatedBean;

/**
 * The search start page: history and hot words while the box is empty, related words while the
 * user types.
 */
public interface SearchInitialContract {

    interface View {
        Context getContext();

        void showContent();

        void showMsg(String msg);

        String getTitleText();

        void setTitleText(String searchKey);

        void onInitialItemClick(String searchKey, int type);

        void onRelatedItemClick(RelatedBean bean, int position);

        void finishLoadMore();

        void refreshFinish();
    }

    interface Presenter {
        BaseAdapter getInitialAdapter();

        BaseAdapter getRelatedAdapter();

        void init();

        void loadMoreData();

        void refreshData();

        void addToHistory(String key);
    }
}
