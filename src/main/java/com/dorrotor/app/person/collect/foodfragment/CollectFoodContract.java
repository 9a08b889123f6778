/*
 * Pairs the collected recipes tab with its presenter. The presenter owns the list adapter and
 * starts the first load or the next page. The view ends the refresh or load-more state and takes
 * the initial list.
 */
package com.dorrotor.app.person.collect.foodfragment;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.solidfood.MyCollectBean;
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter;

import java.util.List;

/**
 * Contract between the collected recipes tab and its presenter.
 */
public interface CollectFoodContract {

    interface View extends BaseView {
        Context getContext();

        void showMsg(String msg);

        void refreshFinish();

        void finishLoadMore();

        void onInitData(List<MyCollectBean> dataList);
    }

    interface Presenter {
        RecipeListAdapter getAdapter();

        void init();

        void loadMoreData();
    }
}
