/*
 * The two lists are handled by parallel calls. The presenter's initPayView and initGainView
 * correspond to the view's showPayView and showGainView. loadMorePayData and loadMoreGainData
 * correspond to the view's append methods of the same names. refreshFinish and finishLoadMore end
 * the two indicators.
 */
package com.dorrotor.app.person.wallet.fragment;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.QueryChargeListRes;

import java.util.ArrayList;

/**
 * The wallet's income (gain) and spending (pay) lists: first page and the pages after it.
 */
public interface WalletFragmentContract {

    interface View extends BaseView {

        void showMsg(String err);

        void toast(String msg);

        void refreshFinish();

        void finishLoadMore();

        void showPayView(ArrayList<QueryChargeListRes.DataBean> list);

        void showGainView(ArrayList<QueryChargeListRes.DataBean> list);

        void loadMorePayData(ArrayList<QueryChargeListRes.DataBean> list);

        void loadMoreGainData(ArrayList<QueryChargeListRes.DataBean> list);
    }

    interface Presenter {

        void initPayView();

        void loadMorePayData();

        void initGainView();

        void loadMoreGainData();
    }
}
