/*
 * The presenter of the bought home fragment loads index, operation, share and reckon data and
 * pushes each result to its own view method; reckon amounts reach the view in cents.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.bought;

import android.content.Context;

import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.niangaomama.learn.index.OperationData;

public interface LearnBoughtFragmentContract {
    interface IView {
        Context getViewContext();

        void initViewData(LearnIndexResponse learnIndexResponse);

        void customSwitchChange(boolean isAfterBuy, boolean switchStatus);

        void initOperationData(OperationData operationData);

        void toastMessage(String message);

        void updateBabyNameSuccess(long babyId, String babyName);

        void updateReckon(long cents);

        void showBoxNotify(boolean hasNotify);
    }

    interface IPresenter {
        void initData();

        void updateBabyName(long babyId, String babyName);

        /**
         * Takes a user id here, while the trial contract's method of the same name takes a baby
         * id.
         */
        void getDistributionReckon(long userId);

        void achieveShareInfo();

        OperationData getOperationData();
    }
}
