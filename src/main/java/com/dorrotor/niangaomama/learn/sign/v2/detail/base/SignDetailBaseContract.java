/*
 * The view has a callback for each presenter action that changes the activity, including taking a
 * reward, making up a sign with a card and giving the activity up. The presenter also keeps the
 * calendar in step with the month the user picks.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.base;

import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;

import java.util.List;

/**
 * A sign activity's detail fragment and its presenter: the sign calendar by month, today's
 * mission, rewards, sign cards and giving the activity up.
 */
public interface SignDetailBaseContract {

    interface IView {
        void updateSignCalendarView(List<MissionCalendarBean> list);

        void showMissionCompleteDialog();

        /**
         * Gets the reward's id and its type as an int, the same form RewardTakeSuccessDialog takes
         * to choose its message.
         */
        void showRewardTakeSuccessDialog(long rewardId, int rewardType);

        void toastMsg(String msg);

        void showSignCardList(List<PageQueryCompensateCardRes.CardBean> cardList);

        void updateMissionView(boolean isTypeX, boolean isSign, boolean isShare);

        void giveUpActivitySuccess();

        void takeRewardSuccess();

        void compensateSignSuccess();

        void showRuleDialog();
    }

    interface IPresenter {
        void onCalendarChange(int year, int month);

        void updateCalendar();

        void takeReward(long userId, SignActivityRewardBean data);

        void obtainPayInfo();

        void updateSubscriptionId(long subscriptionId);

        void refreshData();

        void updateGetInfo();

        void giveUpActivity(long userId, long subscriptionId);

        /**
         * cardId is a string, while the other ids in this contract are longs.
         */
        void compensateSign(String cardId, long booked);

        /**
         * Returns the entries for one year and month to the caller, whereas updateSignCalendarView
         * pushes a list to the view.
         */
        List<MissionCalendarBean> getSignCalendarBean(int year, int month);

        void pageQueryCompensateCard();
    }
}
