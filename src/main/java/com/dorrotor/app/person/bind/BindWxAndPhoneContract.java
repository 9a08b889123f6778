/*
 * Splits the account binding screen into a view, which shows user info, toasts and opens the next
 * page, and a presenter, which binds or switches phone and WeChat.
 */
package com.dorrotor.app.person.bind;

import android.content.Context;

import com.dorrotor.base_lib.bind.LoginCallbackManager;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.widget.bind.BindPhoneOrWxHelper;

/**
 * The account settings screen: the phone and WeChat bind states, binding either and switching
 * the account.
 */
public interface BindWxAndPhoneContract {

    interface View {

        Context getViewContext();

        void toast(String msg);

        void updateView(QueryUserInfoRes info);

        void bindSkip();

        void bindSuccess(BindResultRes res);

        void openAddBabyInfoPage();

        void openHomeMainPage();
    }

    interface Presenter {

        void init();

        /**
         * Each bind call takes the caller's listener for its outcome: a LoginCallbackManager
         * listener for phone, a BindPhoneOrWxHelper one for WeChat.
         */
        void bindPhone(LoginCallbackManager.Listener listener);

        void bindWechat(BindPhoneOrWxHelper.OnBindWxListener listener);

        /**
         * Takes the same BindResultRes type that View.bindSuccess receives.
         */
        void onMergeSuccess(BindResultRes res);

        void changePhoneAccount();

        void changeWechatAccount();
    }
}
