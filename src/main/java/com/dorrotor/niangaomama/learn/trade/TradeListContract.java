package com.dorrotor.niangaomama.learn.trade;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;

/**
 * Contract between the trade list screens (the tab activity and each tab's fragment) and
 * TradeListPresenter.
 */
public interface TradeListContract {

    interface View extends BaseView {

        void showMsg(String message);

        void refreshFinish();

        void finishLoadMore();

        void initRedminePoint(boolean show);

        void postLearnBoxEvent();
    }

    interface Presenter {

        void init(int[] tradeState);

        BaseAdapter getAdapter();

        void loadMoreData(int[] tradeState);
    }
}
