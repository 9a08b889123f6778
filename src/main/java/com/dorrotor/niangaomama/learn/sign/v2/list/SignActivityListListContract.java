package com.dorrotor.niangaomama.learn.sign.v2.list;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;

import java.util.List;

/**
 * The sign activity list: the presenter loads the activities, joins one and loads the make-up sign
 * cards; the view shows them and asks before joining.
 */
public interface SignActivityListListContract {

    interface IView extends BaseView {
        /** A null list means the request failed. */
        void updateView(UserActivityListRes activityListRes);

        void showDialog(UserActivityListRes.DataBean targetActivity, UserActivityListRes.DataBean otherActivity);

        void toastMsg(String msg);

        void showSignCardList(List<PageQueryCompensateCardRes.CardBean> cardList);

        void showBelow6MonthDialog();

        void joinActivitySuccess();

        void showRuleDialog(int activityId);
    }

    interface IPresenter {
        void loadData();

        void joinActivity(long activityId, long subscriptionId);

        void pageQueryCompensateCard();
    }
}
