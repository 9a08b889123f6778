/*
 * A View receives index and operation data, a reckon value, switch and box-notify states, a share
 * url and a changed baby name. It also shows content, empty or error states. A Presenter offers
 * init, share setup, baby renaming, the from-type, a per-baby reckon query and getters for the
 * before and after switch states.
 */
package com.dorrotor.niangaomama.learn.index;

import android.content.Context;

import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;

public interface ECEHomeContract {
    interface View {
        Context getViewContext();

        void toast(String msg);

        void initViewData(LearnIndexResponse response);

        void initOperationData(OperationData operationData);

        void updateReckon(long reckon);

        void customSwitchChange(boolean statusChange, boolean status);

        void showBoxNotify(boolean showNotify);

        void initShareUrl(String s);

        void updateBabyName(long babyId, String name);

        void showContent();

        void showEmpty();

        void showError();
    }

    interface Presenter {
        void init();

        void initShareInfo();

        void updateBabyName(long babyId, String newBabyName);

        void updateFromType(String fromType);

        void getDistributionReckon(long babyId);

        boolean getBeforeSwitch();

        boolean getAfterSwitch();
    }
}
