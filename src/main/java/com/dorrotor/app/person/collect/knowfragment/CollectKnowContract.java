/*
 * Pairs the collected knowledge tab with its presenter, in the same shape as the recipes tab. Its
 * adapter is the tab's own CollectKnowAdapter rather than the shared recipe list adapter.
 */
package com.dorrotor.app.person.collect.knowfragment;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;

import java.util.List;

/**
 * Contract between the collected knowledge tab and its presenter.
 */
public interface CollectKnowContract {

    interface View extends BaseView {
        Context getContext();

        void showMsg(String msg);

        void refreshFinish();

        void finishLoadMore();

        void onInitData(List<CollectKnow> list);
    }

    interface Presenter {
        CollectKnowAdapter getAdapter();

        void init();

        void loadMoreData();
    }
}
