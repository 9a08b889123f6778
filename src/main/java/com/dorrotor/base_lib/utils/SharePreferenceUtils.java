package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotor.base_lib.bean.SearchHistoryBean;

/**
 * App settings and small records kept in SharedPreferences: the server's app configuration as the
 * start saved it, and per-device records such as when a popup last showed.
 */
public final class SharePreferenceUtils {

    private static final String SP_NAME = "base_share_preference";

    private static final String KEY_ADVERT_FETCH_TIME = "advert_fetch_time";
    private static final String KEY_ADVERT_FRONT_BACK_OFF = "advert_front_back_off";
    private static final String KEY_SHOW_ADVERT_AFTER_15_MIN = "show_advert_after_15_min";
    private static final String KEY_APP_TAB_NEW_STYLE = "app_tab_new_style";
    private static final String KEY_DEVICE_INFO_UPLOAD_TIME = "device_info_upload_time";
    private static final String KEY_MAIN_HOME_NOTIFICATION_TIME = "main_home_notification_time";
    private static final String KEY_MAIN_HOME_NOTIFICATION_CLOSE_TIMES = "main_home_notification_close_times";
    private static final String KEY_MAIN_HOME_NOTIFICATION_GO_SETTING = "main_home_notification_go_setting";
    private static final String KEY_SEARCH_TIPS = "search_tips";
    private static final String KEY_APP_EARLY_DIALOG_CONFIG = "app_early_dialog_config";
    private static final String KEY_APP_MATH_DIALOG_CONFIG = "app_math_dialog_config";
    private static final String KEY_APP_ASSEMBLING_DIALOG_CONFIG = "app_assembling_dialog_config";
    private static final String KEY_APP_ART_DIALOG_CONFIG = "app_art_dialog_config";
    private static final String KEY_FLUTTER_CONFIG = "flutter_config";
    private static final String KEY_GAME_CLEAR_CACHE = "game_clear_cache";
    private static final String KEY_LIVE_PLAY_MODE = "live_play_mode";
    private static final String KEY_TAB_STYLE = "tab_style";
    private static final String KEY_REPLACE_APPHOST = "replace_apphost";
    private static final String KEY_REPLACE_APPHOST_INFO = "replace_apphost_info";
    private static final String KEY_VIDEO_RESOLUTION_RATIO = "video_resolution_ratio";
    private static final String KEY_LAST_SKIP_PAST_STRING = "last_skip_past_string";

    /**
     * Splash ad fetch timeout when the server has given none, in milliseconds.
     */
    private static final long DEFAULT_ADVERT_FETCH_TIME = 3000;

    private SharePreferenceUtils() {
    }

    static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    // ---- splash and front/back ads

    public static long getAdvertFetchTime() {
        return sp().getLong(KEY_ADVERT_FETCH_TIME, DEFAULT_ADVERT_FETCH_TIME);
    }

    public static void setAdvertFetchTime(long advertFetchTime) {
        sp().edit().putLong(KEY_ADVERT_FETCH_TIME, advertFetchTime).apply();
    }

    /**
     * True when ads on return from the background are switched off.
     */
    public static boolean getAdvertFrontBackOff() {
        return sp().getBoolean(KEY_ADVERT_FRONT_BACK_OFF, false);
    }

    public static void setAdvertFrontBackOff(boolean off) {
        sp().edit().putBoolean(KEY_ADVERT_FRONT_BACK_OFF, off).apply();
    }

    public static boolean getShowAdvertAfter15Min() {
        return sp().getBoolean(KEY_SHOW_ADVERT_AFTER_15_MIN, false);
    }

    public static void setShowAdvertAfter15Min(boolean show) {
        sp().edit().putBoolean(KEY_SHOW_ADVERT_AFTER_15_MIN, show).apply();
    }

    // ---- main home

    public static String getAppTabNewStyle() {
        return sp().getString(KEY_APP_TAB_NEW_STYLE, "");
    }

    public static void setAppTabNewStyle(String json) {
        sp().edit().putString(KEY_APP_TAB_NEW_STYLE, json).apply();
    }

    public static long getDeviceInfoUploadTime() {
        return sp().getLong(KEY_DEVICE_INFO_UPLOAD_TIME, 0);
    }

    public static void setDeviceInfoUploadTime(long time) {
        sp().edit().putLong(KEY_DEVICE_INFO_UPLOAD_TIME, time).apply();
    }

    public static long getMainHomeNotificationTime() {
        return sp().getLong(KEY_MAIN_HOME_NOTIFICATION_TIME, 0);
    }

    public static void setMainHomeNotificationTime(long time) {
        sp().edit().putLong(KEY_MAIN_HOME_NOTIFICATION_TIME, time).apply();
    }

    /**
     * Counts one close of the notification guide; goSetting tells whether it was closed by going
     * to the settings.
     */
    public static void increaseMainHomeNotificationCloseTimes(boolean goSetting) {
        SharedPreferences sp = sp();
        sp.edit()
                .putInt(KEY_MAIN_HOME_NOTIFICATION_CLOSE_TIMES, sp.getInt(KEY_MAIN_HOME_NOTIFICATION_CLOSE_TIMES, 0) + 1)
                .putBoolean(KEY_MAIN_HOME_NOTIFICATION_GO_SETTING, goSetting)
                .apply();
    }

    /**
     * True once the notification guide has been closed more than twice.
     */
    public static boolean isMainHomeNotificationCloseOver2Times() {
        return sp().getInt(KEY_MAIN_HOME_NOTIFICATION_CLOSE_TIMES, 0) > 2;
    }

    // ---- app configuration from the server

    public static void saveSearchTips(String tips) {
        sp().edit().putString(KEY_SEARCH_TIPS, tips).apply();
    }

    public static String getCollegeSearchTips() {
        return sp().getString(KEY_SEARCH_TIPS, "");
    }

    public static void setAppEarlyDialogConfig(String json) {
        sp().edit().putString(KEY_APP_EARLY_DIALOG_CONFIG, json).apply();
    }

    public static void setAppMathDialogConfig(String json) {
        sp().edit().putString(KEY_APP_MATH_DIALOG_CONFIG, json).apply();
    }

    public static void setAppAssemblingDialogConfig(String json) {
        sp().edit().putString(KEY_APP_ASSEMBLING_DIALOG_CONFIG, json).apply();
    }

    public static void setAppArtDialogConfig(String json) {
        sp().edit().putString(KEY_APP_ART_DIALOG_CONFIG, json).apply();
    }

    public static void setFlutterConfig(String config) {
        sp().edit().putString(KEY_FLUTTER_CONFIG, config).apply();
    }

    public static boolean getGameClearCache() {
        return sp().getBoolean(KEY_GAME_CLEAR_CACHE, false);
    }

    public static void setGameClearCache(boolean clear) {
        sp().edit().putBoolean(KEY_GAME_CLEAR_CACHE, clear).apply();
    }

    public static void setLivePlayMode(int mode) {
        sp().edit().putInt(KEY_LIVE_PLAY_MODE, mode).apply();
    }

    public static void setTabStyle(int style) {
        sp().edit().putInt(KEY_TAB_STYLE, style).apply();
    }

    public static boolean getReplaceApphost() {
        return sp().getBoolean(KEY_REPLACE_APPHOST, false);
    }

    public static void setReplaceApphost(boolean replace) {
        sp().edit().putBoolean(KEY_REPLACE_APPHOST, replace).apply();
    }

    public static String getReplaceApphostInfo() {
        return sp().getString(KEY_REPLACE_APPHOST_INFO, "");
    }

    public static void setReplaceApphostInfo(String info) {
        sp().edit().putString(KEY_REPLACE_APPHOST_INFO, info).apply();
    }

    public static boolean getVideoResolutionRatio() {
        return sp().getBoolean(KEY_VIDEO_RESOLUTION_RATIO, false);
    }

    public static void setVideoResolutionRatio(boolean enable) {
        sp().edit().putBoolean(KEY_VIDEO_RESOLUTION_RATIO, enable).apply();
    }

    // ---- clipboard links

    public static String getLastSkipPastString(Context context) {
        return sp().getString(KEY_LAST_SKIP_PAST_STRING, "");
    }

    public static void saveLastSkipPastString(Context context, String url) {
        sp().edit().putString(KEY_LAST_SKIP_PAST_STRING, url).apply();
    }

    public static final class Community {
        private static final String KEY_COMMUNITY_PHOTO_CHECK = "community_photo_check";

        private Community() {
        }

        public static void saveCommunityPhotoCheck(boolean check) {
            sp().edit().putBoolean(KEY_COMMUNITY_PHOTO_CHECK, check).apply();
        }
    }

    public static final class SolidFood {
        private static final String KEY_SOLID_FOOD_SHARE_SIZE = "solid_food_share_size";

        private SolidFood() {
        }

        public static void saveSolidFoodShareSize(int size) {
            sp().edit().putInt(KEY_SOLID_FOOD_SHARE_SIZE, size).apply();
        }

        public static int getSolidFoodShareSize() {
            return sp().getInt(KEY_SOLID_FOOD_SHARE_SIZE, 0);
        }
    }

    public static final class WIKI {
        private static final String KEY_WIKI_CONFIG = "wiki_config";

        private WIKI() {
        }

        public static void saveWikiConfig(boolean open) {
            sp().edit().putBoolean(KEY_WIKI_CONFIG, open).apply();
        }

        public static boolean getWikiConfig() {
            return sp().getBoolean(KEY_WIKI_CONFIG, false);
        }
    }

    /** How many times this device shared the group buy of this id. */
    public static int getSharePintuanV2Count(long groupDetailId) {
        return sp().getInt("share_pintuan_v2_count_" + groupDetailId, 0);
    }

    /** Whether the server put this user in the member test group (abTestUser cookie). */
    public static boolean getUserMemberConfig() {
        return sp().getBoolean("user_member_config", false);
    }

    /** Whether a credit proportion (points per 100 cents paid) is stored. */
    public static boolean hasCreditProportion() {
        return sp().contains("credit_proportion");
    }

    public static int getCreditProportion() {
        return sp().getInt("credit_proportion", 0);
    }

    public static final class NICOBOX {
        private static final String KEY_HAS_AGREE_PRIVACY = "nicobox_has_agree_privacy";

        private NICOBOX() {
        }

        public static boolean getHasAgreePrivacy() {
            return sp().getBoolean(KEY_HAS_AGREE_PRIVACY, false);
        }

        public static void setHasAgreePrivacy(boolean agree) {
            sp().edit().putBoolean(KEY_HAS_AGREE_PRIVACY, agree).apply();
        }
    }

    public static final class NicoBox {
        private static final String KEY_PHONE_NUMBER = "nicobox_phone_number";

        private NicoBox() {
        }

        /**
         * The phone number last typed on the login page.
         */
        public static void savePhoneNumber(String phoneNumber) {
            sp().edit().putString(KEY_PHONE_NUMBER, phoneNumber).apply();
        }

        public static String getPhoneNumber() {
            return sp().getString(KEY_PHONE_NUMBER, "");
        }

        /** Whether the user set this app's page as the main home (the course tab's set-main entry). */
        public static void saveHasSetNicoBoxMain(boolean hasSet) {
            sp().edit().putBoolean("nicobox_has_set_main", hasSet).apply();
        }

        public static boolean getHasSetNicoBoxMain() {
            return sp().getBoolean("nicobox_has_set_main", false);
        }
    }

    public static final class Flutter {
        private static final String KEY_FLUTTER_PROXY_IP = "flutter_proxy_ip";

        private Flutter() {
        }

        /**
         * The proxy address the Flutter pages use while debugging; empty for none.
         */
        public static String getFlutterProxyIp() {
            return sp().getString(KEY_FLUTTER_PROXY_IP, "");
        }

        public static void saveFlutterProxyIp(String ip) {
            sp().edit().putString(KEY_FLUTTER_PROXY_IP, ip).apply();
        }
    }

    // ---- math box (part 9)

    private static final String KEY_MATH_DIALOG_SHOW_COUNT = "math_dialog_show_count_";
    private static final String KEY_MATH_DIALOG_SHOW_TIME = "math_dialog_show_time_";
    private static final String KEY_MATH_LOADING_BUY_PLAYED = "math_loading_buy_played";
    private static final String KEY_MATH_LOADING_UNBUY_PLAYED = "math_loading_unbuy_played";

    /**
     * The stored dialog card of a series: 1 math, 3 art, 4 assembling blocks, else early learning.
     */
    public static String getAppSeriesDialogConfig(int showStyle) {
        String key = showStyle == 1 ? KEY_APP_MATH_DIALOG_CONFIG
                : showStyle == 3 ? KEY_APP_ART_DIALOG_CONFIG
                : showStyle == 4 ? KEY_APP_ASSEMBLING_DIALOG_CONFIG
                : KEY_APP_EARLY_DIALOG_CONFIG;
        return sp().getString(key, "");
    }

    /**
     * Counts one more showing of a math course's teacher dialog and stamps its time.
     */
    public static void setMathDialogShowCount(long courseId) {
        sp().edit().putInt(KEY_MATH_DIALOG_SHOW_COUNT + courseId, getMathDialogShowCount(courseId) + 1)
                .putLong(KEY_MATH_DIALOG_SHOW_TIME + courseId, System.currentTimeMillis()).apply();
    }

    public static int getMathDialogShowCount(long courseId) {
        return sp().getInt(KEY_MATH_DIALOG_SHOW_COUNT + courseId, 0);
    }

    public static long getMathDialogShowTime(long courseId) {
        return sp().getLong(KEY_MATH_DIALOG_SHOW_TIME + courseId, 0L);
    }

    public static boolean getMathLoadingBuyPlayed() {
        return sp().getBoolean(KEY_MATH_LOADING_BUY_PLAYED, false);
    }

    public static void recordMathLoadingBuyPlayed() {
        sp().edit().putBoolean(KEY_MATH_LOADING_BUY_PLAYED, true).apply();
    }

    public static boolean getMathLoadingUnbuyPlayed() {
        return sp().getBoolean(KEY_MATH_LOADING_UNBUY_PLAYED, false);
    }

    public static void recordMathLoadingUnbuyPlayed() {
        sp().edit().putBoolean(KEY_MATH_LOADING_UNBUY_PLAYED, true).apply();
    }

    // ---- search (part 9)

    private static final String KEY_COMMON_SEARCH_HISTORY = "common_search_history";

    /**
     * The words searched before, newest first; an empty history when none is stored.
     */
    public static SearchHistoryBean getCommonSearchHistory() {
        SearchHistoryBean bean = null;
        try {
            bean = JSONUtils.parseObject(sp().getString(KEY_COMMON_SEARCH_HISTORY, ""), SearchHistoryBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean != null && bean.getHistory() != null ? bean : new SearchHistoryBean(new java.util.ArrayList<>());
    }

    public static void setCommonSearchHistory(SearchHistoryBean bean) {
        sp().edit().putString(KEY_COMMON_SEARCH_HISTORY, JSONUtils.toJSONString(bean)).apply();
    }

    /**
     * Puts the search hint into a search box: the server's search copy when it gave one, else the
     * course tab's or the general default.
     */
    public static void setSearchHintTips(com.dorrotor.base_lib.widget.SearchTitleBar titleBar, int fromType) {
        String tips = getCollegeSearchTips();
        if (android.text.TextUtils.isEmpty(tips)) {
            tips = fromType == 3 ? "搜索关键词，找到你需要的好课" : "搜索你想找的内容";
        }
        titleBar.setHintText(tips);
    }

    // ---- personalised recommendation (on unless the user turned it off)

    private static final String KEY_PERSON_RECOMMEND_SWITCH = "person_recommend_switch";

    public static boolean getPersonRecommendSwitchStatus() {
        return sp().getBoolean(KEY_PERSON_RECOMMEND_SWITCH, true);
    }

    public static void savePersonRecommendSwitchStatus(boolean open) {
        sp().edit().putBoolean(KEY_PERSON_RECOMMEND_SWITCH, open).apply();
    }

    // ---- red dots on the main tabs

    public static void setShowedTabTips(Context context, String tab, boolean showed) {
        sp().edit().putBoolean("showed_tab_tips_" + tab, showed).apply();
    }

    /** The user's member state as last known. */
    public static final class Member {

        private static final String KEY_IS_MEMBER = "is_member";

        private Member() {
        }

        public static void saveMember(boolean isMember) {
            sp().edit().putBoolean(KEY_IS_MEMBER, isMember).apply();
        }

        public static boolean isMember() {
            return sp().getBoolean(KEY_IS_MEMBER, false);
        }

        /** Whether the member's monthly coupon pop-up is due (see MemberCouponPopChain). */
        public static boolean getShowMemberCoupon() {
            return sp().getBoolean("show_member_coupon", false);
        }

        public static void setShowMemberCoupon(boolean show) {
            sp().edit().putBoolean("show_member_coupon", show).apply();
        }
    }

    /** The cashier's last chosen channel, as "channel+instalments" (-1 without instalments); null when none. */
    public static String getPayCashierLastSelectChannel() {
        return sp().getString("pay_cashier_last_select_channel", null);
    }

    public static void savePayCashierLastSelectChannel(String channel, int fqNum) {
        sp().edit().putString("pay_cashier_last_select_channel", channel + "+" + fqNum).apply();
    }

    /** Early-education series courses: what to show after a renewal was paid. */
    public static final class EductionChild {

        private EductionChild() {
        }

        public static void saveRenewSuccessGuide(boolean show, String productId) {
            sp().edit().putBoolean("renew_success_guide_" + productId, show).apply();
        }

        public static void saveRenewSuccessDialog(boolean show, String productId) {
            sp().edit().putBoolean("renew_success_dialog_" + productId, show).apply();
        }

        /** Day (time of its midnight) the renew dialog of this course was last shown; 0 resets it. */
        public static void saveRenewDialogTime(long time, String courseId) {
            sp().edit().putLong("renew_dialog_time_" + courseId, time).apply();
        }

        public static long getLastRenewDialogTime(String courseId) {
            return sp().getLong("renew_dialog_time_" + courseId, 0L);
        }

        public static boolean getRenewSuccessDialog(String productId) {
            return sp().getBoolean("renew_success_dialog_" + productId, false);
        }

        public static boolean getRenewSuccessGuide(String productId) {
            return sp().getBoolean("renew_success_guide_" + productId, false);
        }

        /** The months (each as "+month") whose child education page has been entered. */
        public static String getMonthEnterFirst() {
            return sp().getString("child_education_month_enter_first", "");
        }

        public static void saveMonthEnterFirst(String months) {
            sp().edit().putString("child_education_month_enter_first", months).apply();
        }
    }

    /** 拼搭盒子加老师弹窗: times shown for the series course, and when it was last shown. */
    public static int getAssemblingDialogShowCount(long courseId) {
        return sp().getInt("assembling_dialog_count_" + courseId, 0);
    }

    public static long getAssemblingDialogShowTime(long courseId) {
        return sp().getLong("assembling_dialog_time_" + courseId, 0L);
    }

    public static void setAssemblingDialogShowCount(long courseId) {
        sp().edit().putInt("assembling_dialog_count_" + courseId, getAssemblingDialogShowCount(courseId) + 1)
                .putLong("assembling_dialog_time_" + courseId, System.currentTimeMillis()).apply();
    }

    /** 艺术盒子加老师弹窗, kept apart from the one above. */
    public static int getArtDialogShowCount(long courseId) {
        return sp().getInt("art_dialog_count_" + courseId, 0);
    }

    public static long getArtDialogShowTime(long courseId) {
        return sp().getLong("art_dialog_time_" + courseId, 0L);
    }

    public static void setArtDialogShowCount(long courseId) {
        sp().edit().putInt("art_dialog_count_" + courseId, getArtDialogShowCount(courseId) + 1)
                .putLong("art_dialog_time_" + courseId, System.currentTimeMillis()).apply();
    }

    /** The search hint of a plain text view, as {@link #setSearchHintTips(com.dorrotor.base_lib.widget.SearchTitleBar, int)}. */
    public static void setSearchHintTips(android.widget.TextView hintView, int fromType) {
        String tips = getCollegeSearchTips();
        if (android.text.TextUtils.isEmpty(tips)) {
            tips = fromType == 3 ? "搜索关键词，找到你需要的好课" : "搜索你想找的内容";
        }
        hintView.setHint(tips);
    }

    /** When the follow-read game first cached its files; 0 before that. */
    public static long getGenduCacheTime() {
        return sp().getLong("gendu_cache_time", 0);
    }

    public static void saveGenduCacheTime(long time) {
        sp().edit().putLong("gendu_cache_time", time).apply();
    }

    public static boolean isFirstEnterGenDuPage() {
        return sp().getBoolean("gendu_first_enter", true);
    }

    public static void setFirstEnterGenduPage(boolean first) {
        sp().edit().putBoolean("gendu_first_enter", first).apply();
    }

    /** Guides of the series course lesson page, each shown until the user confirms it once. */
    public static final class SeriesCourse {
        private static final String KEY_PLAY_MODE_GUIDE = "series_course_play_mode_guide";
        private static final String KEY_CLICK_PAUSE_GUIDE = "series_course_video_click_pause_guide";

        private SeriesCourse() {
        }

        public static boolean getSeriesCoursePlayModeGuideShowFlag() {
            return sp().getBoolean(KEY_PLAY_MODE_GUIDE, false);
        }

        public static void saveSeriesCoursePlayModeGuideShowFlag(boolean shown) {
            sp().edit().putBoolean(KEY_PLAY_MODE_GUIDE, shown).apply();
        }

        public static boolean getSeriesCourseVideoSingleClickPauseGuideShowFlag() {
            return sp().getBoolean(KEY_CLICK_PAUSE_GUIDE, false);
        }

        public static void saveSeriesCourseVideoSingleClickPauseGuideShowFlag(boolean shown) {
            sp().edit().putBoolean(KEY_CLICK_PAUSE_GUIDE, shown).apply();
        }

        /** When the art box teacher's letter was last shown. */
        public static void saveArtBoxTeacherMessageDialogShowTime(String showTime) {
            sp().edit().putString("art_box_teacher_message_dialog_show_time", showTime).apply();
        }

        /** Whether the series course migrate dialog was already shown for this course. */
        public static boolean getSeriesCourseMigrateShowFlag(long courseId) {
            return sp().getBoolean("series_course_migrate_show_" + courseId, false);
        }

        public static void saveSeriesCourseMigrateShowFlag(long courseId) {
            sp().edit().putBoolean("series_course_migrate_show_" + courseId, true).apply();
        }
    }

    /** Whether the bubble pointing at the community's post button was already dismissed. */
    public static boolean isShowedPostTips(android.content.Context context) {
        return sp().getBoolean("community_post_tips_showed", false);
    }

    public static void setShowPostTips(android.content.Context context, boolean showed) {
        sp().edit().putBoolean("community_post_tips_showed", showed).apply();
    }

    /** The flag of the tip over a post's picture banner (the banner presenter reads and writes it). */
    public static boolean isShowBannerTips(android.content.Context context) {
        return sp().getBoolean("article_banner_tips", false);
    }

    public static void setShowBannerTips(android.content.Context context, boolean show) {
        sp().edit().putBoolean("article_banner_tips", show).apply();
    }

    /** Whether the user closed the micro page tip of this key ("知道了"). */
    public static boolean isGuideTextCleared(String guideTextKey) {
        return sp().getBoolean("micro_guide_text_cleared_" + guideTextKey, false);
    }

    public static void saveGuideTextCleared(String guideTextKey) {
        sp().edit().putBoolean("micro_guide_text_cleared_" + guideTextKey, true).apply();
    }

    public static void saveReNewMemberViewCloseTime(long time) {
        sp().edit().putLong("renew_member_view_close_time", time).apply();
    }

    /**
     * The renew banner of the me page shows again from the day after it was closed.
     */
    public static boolean canShowReNewMemberView() {
        return !TimeFormatterUtils.isToday(sp().getLong("renew_member_view_close_time", 0));
    }

    /** First-visit guides: each shows until the user dismisses it once (see FirstEnterKnowledgeGuideDialog). */
    public static boolean isFirstEnterEarlyLearnPage() {
        return sp().getBoolean("early_learn_page_first_enter", true);
    }

    public static void setEnterEarlyLearnPage() {
        sp().edit().putBoolean("early_learn_page_first_enter", false).apply();
    }

    /** The user confirmed the sign notice dialog of the course detail. */
    public static void recordSignNoticeDialogConfirm() {
        sp().edit().putBoolean("sign_notice_dialog_confirm", true).apply();
    }

    public static void setEnterKnowledgeCoursePage() {
        sp().edit().putBoolean("knowledge_course_page_first_enter", false).apply();
    }

    public static void setEnterKnowledgePage() {
        sp().edit().putBoolean("knowledge_page_first_enter", false).apply();
    }

    /** Whether the sign guide on the post result page may still show (it shows until a sign post's result page closes). */
    public static boolean canLearnSignGuide() {
        return sp().getBoolean("learn_sign_guide", true);
    }

    public static void setLearnSignGuide(boolean show) {
        sp().edit().putBoolean("learn_sign_guide", show).apply();
    }

    /** Whether the 60-second video flow's swipe tips were shown once. */
    public static boolean getDouyinVideoTips(android.content.Context context) {
        return sp().getBoolean("douyin_video_tips", false);
    }

    public static void setDouyinVideoTips(android.content.Context context, boolean shown) {
        sp().edit().putBoolean("douyin_video_tips", shown).apply();
    }

    /** Whether the learn home's first guide mask was shown. */
    public static boolean isShowedLearnHomeTips() {
        return sp().getBoolean("learn_home_tips", false);
    }

    public static void setShowedLearnHomeTips(boolean showed) {
        sp().edit().putBoolean("learn_home_tips", showed).apply();
    }

    /** Whether the learn home's 300-day plan guide mask was shown. */
    public static boolean isShowedLearnHomeTips300() {
        return sp().getBoolean("learn_home_tips_300", false);
    }

    public static void setShowedLearnHomeTips300(boolean showed) {
        sp().edit().putBoolean("learn_home_tips_300", showed).apply();
    }

    /** Whether the 300-day plan's start dialog was shown. */
    public static boolean isShowEdLearnHomeTips300Start() {
        return sp().getBoolean("learn_home_tips_300_start", false);
    }

    public static void setLearnHomeTips300Start(boolean showed) {
        sp().edit().putBoolean("learn_home_tips_300_start", showed).apply();
    }

    /** Whether the 300-day plan's failure dialog was shown. */
    public static boolean isShowEdLearnHomeTips300Fail() {
        return sp().getBoolean("learn_home_tips_300_fail", false);
    }

    public static void setLearnHomeTips300Fail(boolean showed) {
        sp().edit().putBoolean("learn_home_tips_300_fail", showed).apply();
    }

    /** Whether the tip over the release page's picture grid (drag to reorder) was shown once. */
    public static boolean isImgListTipsShowed() {
        return sp().getBoolean("post_img_list_tips_showed", false);
    }

    public static void recordImgListTipsShowed() {
        sp().edit().putBoolean("post_img_list_tips_showed", true).apply();
    }

    /** True until the release page's period tip was shown once. */
    public static boolean isFirstEnterPostRelease() {
        return !sp().getBoolean("post_release_entered", false);
    }

    public static void recordEneterPostRelease() {
        sp().edit().putBoolean("post_release_entered", true).apply();
    }

    /** True until the post edit page was entered once (its add-goods tip shows then). */
    public static boolean isFirstEntrePostEdit() {
        return !sp().getBoolean("post_edit_entered", false);
    }

    public static void recordEnterPostEdit() {
        sp().edit().putBoolean("post_edit_entered", true).apply();
    }

    // ---- pick tag (part 5)

    /** The words picked before on a pick page, stored under that page's key; empty when none. */
    public static SearchHistoryBean getPickTagSearchHistory(String key) {
        SearchHistoryBean bean = null;
        try {
            bean = JSONUtils.parseObject(sp().getString(key, ""), SearchHistoryBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean != null && bean.getHistory() != null ? bean : new SearchHistoryBean(new java.util.ArrayList<>());
    }

    public static void setPicTagSearchHistory(SearchHistoryBean bean, String key) {
        sp().edit().putString(key, JSONUtils.toJSONString(bean)).apply();
    }
}
