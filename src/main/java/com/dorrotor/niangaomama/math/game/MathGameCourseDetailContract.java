/*
 * Math game detail contract. The presenter requests the detail, buys the game with a pay trace id,
 * queries the points gained and holds the free flag. The view shows the content or an error,
 * starts payment, shows loading and toasts, and shows the points and the distribution estimate.
 */
package com.dorrotor.niangaomama.math.game;

import android.content.Context;

import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;

/**
 * The math game course detail page: the detail, buying the game and the points a payment gained.
 */
public interface MathGameCourseDetailContract {

    interface View {
        Context getViewContext();

        void showMathCourseDetailView(PreCourseDetailBean preCourseDetailBean);

        void showContent();

        void showError();

        void startPay(BuyBoxCourseBean orderData);

        void refreshPage();

        void startLoading(String msg);

        void stopLoading();

        void toast(String text);

        void showGainIntegral(QueryTradeCreditRes creditRes);

        void gameSkip();

        void updateDistributionReckon(long memberPrice);
    }

    interface Presenter {
        /**
         * The presenter exposes a hook for when the view is destroyed.
         */
        void onViewDestroy();

        void requestMathCourseDetail(long courseId);

        void buyMathCourse(long courseId, String payTraceId);

        /**
         * The presenter also exposes the detail bean it holds.
         */
        PreCourseDetailBean getMathCourseDetailBean();

        void queryTradeCreditVal(PayTradeBean rsp);

        void setIsFree(boolean isFree);

        boolean getIsFree();
    }
}
