/*
 * Defines the MVP contract for the account bind screen. The View renders user info, shows toasts
 * and opens follow-up pages, while the Presenter loads data and handles switch-account requests.
 */
package com.ralvavan.nicobox.setting.bind;

import android.content.Context;

import com.dorrotor.base_lib.net.res.QueryUserInfoRes;

public interface NicoBoxBindWxAndPhoneContract {

    interface View {

        Context getViewContext();

        void toast(String msg);

        void updateView(QueryUserInfoRes queryUserInfoRes);

        void openAddBabyInfoPage();

        void openHomeMainPage();
    }

    interface Presenter {
        void init();

        void changeWechatAccount();

        void changePhoneAccount();

    }
}
