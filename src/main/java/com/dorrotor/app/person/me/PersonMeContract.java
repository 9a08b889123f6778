/*
 * Splits the me page into a presenter that loads the page and checks the math box entry, and a
 * view that draws the results. The view shows the home data and the cart, coupon, wallet, message
 * and red packet coupon figures, and can open each math box page.
 */
package com.dorrotor.app.person.me;

import android.content.Context;

import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;

/**
 * The me page: what its presenter loads and what the page shows or opens from it.
 */
public interface PersonMeContract {

    interface View {

        void toast(String message);

        Context getViewContext();

        void updatePersonalHomeView(PersonMeBean personMeBean);

        void initShopCartView(int shopCartNum);

        void initCouponView(int couponNum);

        void initWalletView(long realAmount);

        void upDataFissCouponInfo(QueryFissRedPacketRes bean);

        void initMessageView(int messageCount);

        void openMathGamePage(long id);

        void openMathBoxIndexPage(String url);

        void openMathBoxSelectPage(MathLevelSelectBean mathLevelSelectBean);

        void openMathBoxLoadingPage(long courseId);

        void openMathBoxGiftPage(long courseId);

        /**
         * Only the gift package page takes an order number beside the course id. The other math
         * box pages take a course id, a url or a select bean.
         */
        void openMathBoxGiftPackage(long orderNo, long courseId);
    }

    interface Presenter {

        void init();

        void checkMathBoxIsValid();

        void findFissCoupon(QueryFissRedPacketRes fissCouponInfo);
    }
}
