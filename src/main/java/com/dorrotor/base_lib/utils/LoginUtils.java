package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;

/**
 * The signed-in user and the per-user records kept in SharedPreferences: id and access token
 * (both set means logged in), profile, login type and bind state, baby, the server environment and
 * the ad records. The overloads with a Context use the same storage as those without.
 */
public final class LoginUtils {

    private static final String SP_NAME = "base_login";
    private static final String SP_DEVICE_NAME = "base_login_device";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_NICKNAME = "user_nickname";
    private static final String KEY_USER_AVATAR = "user_avatar";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_BIND_WX = "bind_wx";
    private static final String KEY_BIND_PHONE = "bind_phone";
    private static final String KEY_SKIP_BIND_PHONE = "skip_bind_phone";
    private static final String KEY_SKIP_BIND_WX = "skip_bind_wx";
    private static final String KEY_BIND_SKIP_TIME = "bind_skip_time";
    private static final String KEY_BABY_INFO = "baby_info";
    private static final String KEY_LAST_LOGIN_TIME = "last_login_time";
    private static final String KEY_APP_NEW_USER = "app_new_user";
    private static final String KEY_NEED_CHECK_APP_NEW_USER = "need_check_app_new_user";
    private static final String KEY_LOGIN_CREDIT_VALUE = "login_credit_value";
    private static final String KEY_PERSON_DETAIL_EVALUATION = "person_detail_evaluation";
    private static final String KEY_HB_CONFIG = "hb_config";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_ENV = "server_env";
    private static final String SUFFIX_FETCH_TIME = "_fetch_time";

    /**
     * Login types saved by saveLoginType.
     */
    public static final long LOGIN_TYPE_PHONE = 1;
    public static final long LOGIN_TYPE_WECHAT = 2;

    private LoginUtils() {
    }

    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Records of the device rather than the user; logoutClear keeps them.
     */
    private static SharedPreferences deviceSp() {
        return Utils.getContext().getSharedPreferences(SP_DEVICE_NAME, Context.MODE_PRIVATE);
    }

    // ---- account

    public static long getUserId() {
        return sp().getLong(KEY_USER_ID, 0);
    }

    public static long getUserId(Context context) {
        return getUserId();
    }

    public static void saveUserId(long userId) {
        sp().edit().putLong(KEY_USER_ID, userId).apply();
    }

    public static void saveUserId(Context context, long userId) {
        saveUserId(userId);
    }

    public static String getAccessToken(Context context, String defaultValue) {
        return sp().getString(KEY_ACCESS_TOKEN, defaultValue);
    }

    public static void saveAccessToken(Context context, String accessToken) {
        sp().edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * Logged in: a user id and an access token are saved.
     */
    public static boolean isLogin() {
        return getUserId() > 0 && !TextUtils.isEmpty(getAccessToken(null, ""));
    }

    public static boolean isLogin(Context context) {
        return isLogin();
    }

    /**
     * Removes the account and everything saved for this user. The server environment and the
     * device's ad records stay.
     */
    public static void logoutClear(Context context) {
        sp().edit().clear().apply();
    }

    // ---- profile

    public static String getUserNickname() {
        return sp().getString(KEY_USER_NICKNAME, "");
    }

    public static String getUserNickname(Context context) {
        return getUserNickname();
    }

    public static void saveUserNickname(Context context, String nickname) {
        sp().edit().putString(KEY_USER_NICKNAME, nickname).apply();
    }

    public static String getUserAvatar() {
        return sp().getString(KEY_USER_AVATAR, "");
    }

    public static String getUserAvatar(Context context) {
        return getUserAvatar();
    }

    public static void saveUserAvatar(Context context, String avatar) {
        sp().edit().putString(KEY_USER_AVATAR, avatar).apply();
    }

    public static long getLastLoginTime(Context context) {
        return sp().getLong(KEY_LAST_LOGIN_TIME, 0);
    }

    public static void saveLastLoginTime(Context context, long time) {
        sp().edit().putLong(KEY_LAST_LOGIN_TIME, time).apply();
    }

    public static int getPersonDetailEvaluation(int defaultValue) {
        return sp().getInt(KEY_PERSON_DETAIL_EVALUATION, defaultValue);
    }

    public static void savePersonDetailEvaluation(int evaluation) {
        sp().edit().putInt(KEY_PERSON_DETAIL_EVALUATION, evaluation).apply();
    }

    public static int getLoginCreditValue() {
        return sp().getInt(KEY_LOGIN_CREDIT_VALUE, 0);
    }

    public static void setLoginCreditValue(int value) {
        sp().edit().putInt(KEY_LOGIN_CREDIT_VALUE, value).apply();
    }

    /** The member level the person's details gave last (0 when none came yet). */
    public static int getUserVipLevel() {
        return sp().getInt("user_vip_level", 0);
    }

    public static void saveUserVipLevel(int vipLevel) {
        sp().edit().putInt("user_vip_level", vipLevel).apply();
    }

    // ---- login type and binding

    public static void saveLoginType(Context context, long loginType) {
        sp().edit().putLong(KEY_LOGIN_TYPE, loginType).apply();
    }

    public static void saveLoginType(long loginType) {
        saveLoginType(null, loginType);
    }

    /**
     * After a switch to the account bound on the other side: a phone login becomes a WeChat login
     * and the other way round.
     */
    public static void changeLoginType(Context context) {
        saveLoginType(context, isWxLogin(context) ? LOGIN_TYPE_PHONE : LOGIN_TYPE_WECHAT);
    }

    public static long getLoginType(Context context) {
        return sp().getLong(KEY_LOGIN_TYPE, 0);
    }

    public static boolean isWxLogin(Context context) {
        return getLoginType(context) == LOGIN_TYPE_WECHAT;
    }

    public static boolean isPhoneLogin(Context context) {
        return getLoginType(context) == LOGIN_TYPE_PHONE;
    }

    public static void saveBindSatus(Context context, boolean isBindWx, boolean isBindPhone) {
        sp().edit().putBoolean(KEY_BIND_WX, isBindWx).putBoolean(KEY_BIND_PHONE, isBindPhone).apply();
    }

    /** The account has a phone bound. */
    public static boolean isPhoneAble(Context context) {
        return sp().getBoolean(KEY_BIND_PHONE, false);
    }

    /** The account has WeChat bound. */
    public static boolean isWeachatAble(Context context) {
        return sp().getBoolean(KEY_BIND_WX, false);
    }

    /**
     * Bound: the account has both WeChat and a phone.
     */
    public static boolean isBind(Context context) {
        return sp().getBoolean(KEY_BIND_WX, false) && sp().getBoolean(KEY_BIND_PHONE, false);
    }

    /**
     * Records when the user skipped binding.
     */
    public static void saveSkipStatus(Context context) {
        sp().edit().putLong(KEY_BIND_SKIP_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * The login page's agreement box, kept with the privacy agreement it stands for.
     */
    public static void setLoginContractChecked(boolean checked) {
        SharePreferenceUtils.NICOBOX.setHasAgreePrivacy(checked);
    }

    /**
     * Saves whether binding a phone or WeChat may be skipped: status 1 may skip, 0 may not.
     */
    public static void setSkipBindStatus(Context context, QueryConfigRes.ValsBean valsBean) {
        if (valsBean == null) {
            return;
        }
        sp().edit()
                .putInt(KEY_SKIP_BIND_PHONE, valsBean.isSkipBindPhone() ? 1 : 0)
                .putInt(KEY_SKIP_BIND_WX, valsBean.isSkipBindWx() ? 1 : 0)
                .apply();
    }

    public static int getSkipBindPhoneStatus(Context context) {
        return sp().getInt(KEY_SKIP_BIND_PHONE, 0);
    }

    public static int getSkipBindWxStatus(Context context) {
        return sp().getInt(KEY_SKIP_BIND_WX, 0);
    }

    // ---- new user

    public static void saveAppNewUser(boolean isNew) {
        sp().edit().putBoolean(KEY_APP_NEW_USER, isNew).apply();
    }

    public static void saveneedCheckAppNewUser(boolean needCheck) {
        sp().edit().putBoolean(KEY_NEED_CHECK_APP_NEW_USER, needCheck).apply();
    }

    public static boolean isNeedCheckAppNewUser(boolean defaultValue) {
        return sp().getBoolean(KEY_NEED_CHECK_APP_NEW_USER, defaultValue);
    }

    // ---- baby

    public static void saveBabyInfo(Context context, BabyInfo babyInfo) {
        sp().edit().putString(KEY_BABY_INFO, babyInfo == null ? null : JSONUtils.toJSONString(babyInfo)).apply();
    }

    public static BabyInfo getBabyInfo(Context context) {
        return JSONUtils.parseObject(sp().getString(KEY_BABY_INFO, null), BabyInfo.class);
    }

    public static boolean isHasBabyInfo(Context context) {
        return Baby.hasBabyInfo();
    }

    public static final class Baby {
        private Baby() {
        }

        /**
         * True when a baby with an id is saved.
         */
        public static boolean hasBabyInfo() {
            BabyInfo babyInfo = getBabyInfo(null);
            return babyInfo != null && babyInfo.getBabyId() > 0;
        }
    }

    // ---- server configuration

    public static void saveHbconfigBean(HbconfigBean hbconfigBean) {
        sp().edit().putString(KEY_HB_CONFIG, hbconfigBean == null ? null : JSONUtils.toJSONString(hbconfigBean)).apply();
    }

    public static HbconfigBean getHbConfig() {
        return JSONUtils.parseObject(sp().getString(KEY_HB_CONFIG, null), HbconfigBean.class);
    }

    public static void saveAppConfig(AppConfigBean appConfigBean) {
        sp().edit().putString(KEY_APP_CONFIG, appConfigBean == null ? null : JSONUtils.toJSONString(appConfigBean)).apply();
    }

    public static AppConfigBean getAppConfig() {
        return JSONUtils.parseObject(sp().getString(KEY_APP_CONFIG, null), AppConfigBean.class);
    }

    /**
     * The server environment chosen on this device, or the default when none is saved.
     */
    public static int getEnv(int defaultValue) {
        return deviceSp().getInt(KEY_ENV, defaultValue);
    }

    public static void setEnv(int env) {
        deviceSp().edit().putInt(KEY_ENV, env).apply();
    }

    // ---- ads

    /**
     * Saves the ad list under the key with the time of saving; null removes both.
     */
    public static void setAdInfo(String key, String adInfoJson) {
        SharedPreferences.Editor editor = deviceSp().edit();
        if (adInfoJson == null) {
            editor.remove(key).remove(key + SUFFIX_FETCH_TIME);
        } else {
            editor.putString(key, adInfoJson);
        }
        editor.apply();
    }

    public static String getAdInfo(String key) {
        return deviceSp().getString(key, null);
    }

    public static void setAdInfoFetchTime(String key, long time) {
        deviceSp().edit().putLong(key, time).apply();
    }

    public static long getAdInfoFetchTime(String key) {
        return deviceSp().getLong(key, 0);
    }

    public static void setAdRecord(String key, String record) {
        deviceSp().edit().putString(key, record).apply();
    }

    public static String getAdRecord(String key) {
        return deviceSp().getString(key, null);
    }

    /** The token of the math game host, kept after the game's login; "" when none. */
    public static String getGameToken() {
        return sp().getString("game_token", "");
    }

    /** Keeps the script of the math game the server gave for the current token. */
    public static void saveGameJS(String js) {
        sp().edit().putString("game_js", js).apply();
    }

    /** The stored math game script; "" when none. */
    public static String getGameJS() {
        return sp().getString("game_js", "");
    }

    /** Whether the user is still new to the mall, as last known. */
    public static boolean isMallNewUser(boolean defaultValue) {
        return sp().getBoolean("mall_new_user", defaultValue);
    }

    public static void saveMallNewUser(boolean isNew) {
        sp().edit().putBoolean("mall_new_user", isNew).apply();
    }

    /** When the three-order gift pop-up last showed on the pay result page (ms; 0 never). */
    public static long getLastThreeOrderGiftPayPopTime(Context context) {
        return sp().getLong("three_order_gift_pay_pop_time", 0);
    }

    public static void saveLastThreeOrderGiftPayPopTime(Context context, long time) {
        sp().edit().putLong("three_order_gift_pay_pop_time", time).apply();
    }

    /** Whether the three-order gift pop-up has shown on the pay result page. */
    public static boolean getThreeOrderGiftPopPopShowed(Context context) {
        return sp().getBoolean("three_order_gift_pop_pay_showed", false);
    }

    public static void setThreeOrderGiftPopPayShowed(Context context, boolean showed) {
        sp().edit().putBoolean("three_order_gift_pop_pay_showed", showed).apply();
    }

    public static void setThreeOrderGiftPopMallHomeShowed(Context context, boolean showed) {
        sp().edit().putBoolean("three_order_gift_pop_mall_home_showed", showed).apply();
    }

    // ---- learn baby (the baby of the learn account, saved by the learn home)

    public static void saveLearnBabyInfo(BabyInfo babyInfo) {
        sp().edit().putString("learn_baby_info", babyInfo == null ? null : JSONUtils.toJSONString(babyInfo)).apply();
    }

    public static BabyInfo getLearnBabyInfo() {
        return JSONUtils.parseObject(sp().getString("learn_baby_info", null), BabyInfo.class);
    }

    // ---- learn missions (the sign mission of the learn home)

    /** Whether the learn home was opened from a sign mission. */
    public static void setLearnHomeFromMission(boolean fromMission) {
        sp().edit().putBoolean("learn_home_from_mission", fromMission).apply();
    }

    public static boolean getLearnHomeFromMission() {
        return sp().getBoolean("learn_home_from_mission", false);
    }

    /** When the mission-complete dialog last showed (0 when never). */
    public static long getLearnMissionCompleteDialogShowTime() {
        return sp().getLong("learn_mission_complete_dialog_show_time", 0L);
    }

    public static void recordLearnMissionCompleteDialogShow(long timeMillis) {
        sp().edit().putLong("learn_mission_complete_dialog_show_time", timeMillis).apply();
    }

    /** When a finished course video last opened the share page on its own (0 when never). */
    public static long getLastCourseAutoShareTime() {
        return sp().getLong("last_course_auto_share_time", 0L);
    }

    public static void recordLastCourseAutoShareTime(long timeMillis) {
        sp().edit().putLong("last_course_auto_share_time", timeMillis).apply();
    }

    /** Whether the music playing page has shown its course guide (once per install). */
    public static boolean isShowedLearnMusicGuide() {
        return sp().getBoolean("learnMusicGuideShowed", false);
    }

    public static void setShowedLearnMusicGuide(boolean showed) {
        sp().edit().putBoolean("learnMusicGuideShowed", showed).apply();
    }

    // ---- wiki index (its tip shows until it is dismissed)

    public static boolean getParentChannelIndexTips() {
        return sp().getBoolean("parent_channel_index_tips", true);
    }

    public static void setParentChannelIndexTips(boolean show) {
        sp().edit().putBoolean("parent_channel_index_tips", show).apply();
    }

    /** The trial home's pop-up counters (EarlyLearnTrialPopChain.Info as JSON). */
    public static String getEarlyLearnTrialPopInfo() {
        return sp().getString("early_learn_trial_pop_info", null);
    }

    public static void setEarlyLearnTrialPopInfo(String info) {
        sp().edit().putString("early_learn_trial_pop_info", info).apply();
    }
}
