/*
 * Defines the MVP contract for the splash screen. The presenter prepares login state and fetches a
 * splash ad, and the view receives the ad, the ad-hide signal and the startup-finished call.
 */
package com.ralvavan.nicobox.splash.contract;

import android.content.Context;

import com.dorrotor.base_lib.net.res.ad.AdInfoBean;

public interface NicoboxSplashContract {
    interface Presenter {

        void initEnvironment();

        //初始化广告
        void initAdvertising();

    }

    interface View {

        Context getViewContext();

        void showGuide();

        void initFinish();

        void showAdvert(AdInfoBean adInfoBean);

        void hideAdvert();

    }
}
