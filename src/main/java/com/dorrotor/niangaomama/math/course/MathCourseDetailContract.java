/*
 * The Presenter methods start requests for the detail, purchase, coupons, distribution estimate,
 * unpaid trades and trade points, and they hold the free flag. The View methods show the content,
 * empty and error states, loading and toasts, and the results of those requests.
 */
package com.dorrotor.niangaomama.math.course;

import android.content.Context;

import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;

import java.util.ArrayList;

/**
 * The math box course detail page: the detail with the trial camp, buying (with coupons), unpaid
 * orders, the distribution reward and the points a payment gained.
 */
public interface MathCourseDetailContract {

    interface View {
        Context getViewContext();

        void refreshPage();

        /**
         * The detail arrives together with its trial camp subscribe info in a single call.
         */
        void showMathCourseDetailView(PreCourseDetailBean preCourseDetailBean, TrailCampSubscribeInfo subscribeInfo);

        void showContent();

        void showEmpty();

        void showError();

        void showErrorMsg(String msg);

        void startPay(BuyBoxCourseBean buyBoxCourseBean);

        /**
         * The coupon list comes with the course id and the price it applies to.
         */
        void showCouponList(long courseId, ArrayList<KnowledgeCouponsBean> couponsList, long price);

        void updateDistributionReckon(long price);

        void toast(String content);

        void onNormalBuyClick();

        void showGoTradeDialog();

        void startLoading(String title);

        void stopLoading();

        void showGainIntegral(QueryTradeCreditRes result);

        void giftSkip();
    }

    interface Presenter {
        void requestMathCourseDetail(Context context, long courseId);

        /**
         * A purchase takes the course id and two strings, a resource label and a third-party code.
         */
        void buyMathCourse(long courseId, String resourceILabel, String thirdCode);

        void getDistributionReckon(long userId, long productId, long sellPrice);

        /**
         * Points gained are queried from the payment trade and shown through showGainIntegral.
         */
        void queryTradeCreditVal(PayTradeBean payTradeBean);

        /**
         * setIsFree and getIsFree form a plain flag pair on the presenter.
         */
        void setIsFree(boolean isFree);

        boolean getIsFree();

        /**
         * Unpaid box trades are checked per user. showGoTradeDialog is the View method for sending
         * the user to such a trade.
         */
        void queryMathBoxNoPayTrade(long userId);

        void getMathCoupons();
    }
}
