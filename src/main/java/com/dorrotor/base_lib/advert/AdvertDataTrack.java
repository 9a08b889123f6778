/*
 * Sends splash-ad analytics events through Tracker.App. Views go out as a CommonPopupViewBean;
 * taps and skips go out as a CommonPopupClickBean through one private method and differ only in
 * the element name. Each public method returns without sending anything when the ad bean is null,
 * and passes popupType through unchanged.
 */
package com.dorrotor.base_lib.advert;

import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;

/**
 * Analytics of the splash ad: shown, clicked, skipped.
 */
public final class AdvertDataTrack {

    /**
     * The same position label goes on every view, click and skip event, so all three group under
     * one popup position.
     */
    private static final String POPUP_POSITION = "开屏页";

    private AdvertDataTrack() {
    }

    /**
     * The page title is set only when non-null, so null is never handed to the builder. The ad id
     * is sent as text: id 42 becomes "42".
     */
    public static void trackSplashAdView(AdInfoBean adInfoBean, String popupType, String pageTitle) {
        if (adInfoBean == null) {
            return;
        }
        CommonPopupViewBean.Builder builder = new CommonPopupViewBean.Builder()
                .popupPosition(POPUP_POSITION)
                .popupType(popupType)
                .adId(String.valueOf(adInfoBean.getId()))
                .adLink(adInfoBean.getUrl());
        if (pageTitle != null) {
            builder.pageTitle(pageTitle);
        }
        Tracker.App.popupView(builder);
    }

    public static void trackSplashAdClick(AdInfoBean adInfoBean, String popupType) {
        trackClick(adInfoBean, popupType, "点击图片");
    }

    public static void trackSplashSkip(AdInfoBean adInfoBean, String popupType) {
        trackClick(adInfoBean, popupType, "跳过");
    }

    /**
     * Shared by the tap and the skip path; only elementName tells the two events apart.
     */
    private static void trackClick(AdInfoBean adInfoBean, String popupType, String elementName) {
        if (adInfoBean == null) {
            return;
        }
        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                .popupPosition(POPUP_POSITION)
                .popupType(popupType)
                .adId(String.valueOf(adInfoBean.getId()))
                .adLink(adInfoBean.getUrl())
                .elementName(elementName));
    }
}
