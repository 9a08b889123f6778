package com.dorrotor.niangaomama.learn.index.ask.askdetail;

import android.content.Context;

import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;

/**
 * The ask detail page and its presenter: the detail, its praise and the banner below it.
 */
public interface AskDetailContract {

    interface View {
        Context getViewContext();

        void init(QueryAskDetailBean bean);

        void showError();

        void resumeVideoView();

        void showBanner(EarlyLeanBannerBean bannerBean);

        void toast(String msg);
    }

    interface Presenter {
        void init(long loreId, String courseSymbol);

        void praise(long loreId, int hasPraise);

        void requestBanner();
    }
}
