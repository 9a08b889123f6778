package com.dorrotor.niangaomama.learn.sign;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;

/**
 * Analytics of the sign activities: page views, clicks on the activity list and certificate shares.
 */
public class SignActivityTrackUtil {

    private static final String PAGE_NAME = "打卡活动";

    public static void pageViewTrack(String pageTitle) {
        Tracker.App.APPPageView(pageTitle, PAGE_NAME);
    }

    public static void activityListClickTrack(String elementName) {
        Tracker.App.appElementClick(elementName, PAGE_NAME, "打卡领取奖学金");
    }

    public static void sign21ClickTrack(String elementName) {
        Tracker.App.appElementClick(elementName, PAGE_NAME, "早教打卡-21天");
    }

    public static void sign100ClickTrack(String elementName) {
        Tracker.App.appElementClick(elementName, PAGE_NAME, "早教打卡-100天");
    }

    public static void sign300ClickTrack(String elementName) {
        Tracker.App.appElementClick(elementName, PAGE_NAME, "早教打卡-300天");
    }

    /** A certificate shared: the way, the activity's column and the certificate page. */
    public static void shareTracker(CommonShareBean.Builder builder) {
        Tracker.Share.shareCommodity(builder.build());
    }
}
