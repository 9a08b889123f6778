package com.dorrotor.app.post.picktag.base;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;

import java.io.Serializable;

/**
 * A pick page: what it starts with (initial adapter) above what the typed key finds (result
 * adapter), paged.
 */
public interface PickBaseContract {

    interface View extends BaseView, IPickResultItemListener<Serializable> {
        void showMsg(String msg);

        void refreshFinish();

        void finishLoadMore();

        void onHistoryItemClick(String history);
    }

    interface Presenter {
        BaseAdapter getInitialAdapter();

        BaseAdapter getResultAdapter();

        void init(String searchKey);

        void search(String keyword);

        void loadMoreData();
    }
}
