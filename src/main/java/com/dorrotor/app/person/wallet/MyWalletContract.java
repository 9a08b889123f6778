/*
 * The view receives the balance as a long, the banner list, exposure reports by title, code and
 * tag, and toasts. The presenter has a single init call.
 */
package com.dorrotor.app.person.wallet;

import com.dorrotor.app.person.me.component.banner.PersonalBannerBean;
import com.dorrotor.base_lib.base.BaseView;

import java.util.ArrayList;

/**
 * The wallet: its balance and its banner pages.
 */
public interface MyWalletContract {

    interface View extends BaseView {

        void toast(String s);

        void initWalletView(long balance);

        void initBannerView(ArrayList<PersonalBannerBean> list);

        void exposure(String title, String code, String tag);
    }

    interface Presenter {

        void init();
    }
}
