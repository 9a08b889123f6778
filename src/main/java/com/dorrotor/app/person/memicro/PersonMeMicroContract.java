/*
 * Pairs the micro-page me page with its presenter, which has three refresh calls and no single
 * init. The view shows the counts, balances and share gift text. It offers three member reminder
 * dialogs, alongside isShowRemindDialog, a query the view answers.
 */
package com.dorrotor.app.person.memicro;

import android.content.Context;

import com.dorrotor.base_lib.net.member.PersonalMemberBean;

/**
 * The micro-page me page: what its presenter loads and what the page shows from it.
 */
public interface PersonMeMicroContract {

    interface View {

        void toast(String content);

        Context getViewContext();

        boolean isShowRemindDialog();

        void updatePersonalHomeView(PersonMeMicroBean data);

        void initMessageView(int messageCount);

        void initCouponView(int couponCount);

        void initWalletView(long totalWalletBalance);

        void initShareGiftView(String shareGiftTxt);

        void initCollectionView(int collectionCount);

        void showNewCycleRemindDialog(PersonalMemberBean memberBean);

        void showMonthlyFirstRemindDialog(int totalAmount, int cardType);

        /**
         * The amount here is a long, while the monthly first reminder takes an int amount and a
         * card type.
         */
        void showEndOfMonthDialog(long totalAmount);
    }

    interface Presenter {

        void refreshInTimeData();

        void refreshUseAndMicroData();

        void refreshUseData();
    }
}
