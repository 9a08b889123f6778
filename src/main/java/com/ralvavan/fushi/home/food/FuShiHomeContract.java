package com.ralvavan.fushi.home.food;

import android.content.Context;

import androidx.core.util.Pair;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.ralvavan.fushi.home.food.adapter.FoodKnowAdapter;
import com.ralvavan.fushi.home.food.adapter.FoodMenuAdapter;

/**
 * The solid food home page (FuShiHomeFragment) and its presenter (FuShiHomePresenter).
 */
public interface FuShiHomeContract {

    interface View {
        Context getViewContext();

        /** The home's data came (or failed): ends the refresh and tracks the page view. */
        void onDataInit();

        void loadMoreFinish();

        void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> popup);

        void notifyShowBabyInfo();

        boolean isColumnTabMode();
    }

    interface Presenter {
        void init();

        void initResource();

        DelegateAdapter.Adapter getTopBabyInfoAdapter();

        FoodMenuAdapter getFoodMenuAdapter();

        FoodKnowAdapter getFoodKnowAdapter();

        RecipeListAdapter getFoodFlowAdapter();

        boolean canLoadMore();

        void loadMoreRecipe();
    }
}
