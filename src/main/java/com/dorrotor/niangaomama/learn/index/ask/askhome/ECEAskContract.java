/*
 * Pairs the ask home view with a presenter whose only call is init. The view takes an ask list and
 * a toast, ends the refresh, and switches between content, empty and error states.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome;

import android.content.Context;

import com.dorrotor.base_lib.net.myBean.AskListBean;

import java.util.List;

public interface ECEAskContract {
    interface View {
        Context getViewContext();

        void initAskList(List<AskListBean> askList);

        void toast(String msg);

        void finishRefresh();

        void showContent();

        void showEmpty();

        void showError();
    }

    interface Presenter {
        void init();
    }
}
