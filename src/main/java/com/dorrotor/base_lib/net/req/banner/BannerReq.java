/*
 * Names the configuration keys used to request banners, popups, tab settings and other remote
 * configuration, and wraps one chosen key as the request body. Callers pick one of the string
 * constants and pass it through the constructor or setKey; the class does not check that the key
 * is one of them. Most constants equal their own names, but APP_CHECK_UPDATE and
 * EXPOSURE_TRACK_ALL hold different strings, so match on the value, not the constant name.
 */
package com.dorrotor.base_lib.net.req.banner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * banner key配置说明类
 */
public class BannerReq {
    /*
     * 首页悬浮窗
     * */
    public static final String INDEX_SUSPENDED_WINDOW = "INDEX_SUSPENDED_WINDOW";
    /**
     * Each value is the literal string sent. Renaming the Java constant leaves the request
     * unchanged, but editing its value changes which configuration is fetched.
     */
    public static final String DAILY_NEW_BANNER = "DAILY_NEW_BANNER";

    public static final String MAIN_MENU_DEFAULT_TAB = "MAIN_MENU_DEFAULT_TAB";
    public static final String PARENTCHILD_INDEX_LETTER = "PARENTCHILD_INDEX_LETTER";

    public static final String APP_TABLE_SETTING = "APP_TABLE_SETTING";
    /**
     * A separate key next to APP_TABLE_SETTING; this class keeps both and does not choose between
     * them.
     */
    public static final String APP_TABLE_SETTING_NEW = "APP_TABLE_SETTING_NEW";
    public static final String APP_INDEX_HEADER_CONFIG = "APP_INDEX_HEADER_CONFIG";

    public static final String PARENTCHILD_SHARE_SETTING = "PARENTCHILD_SHARE_SETTING";//亲子分享配置

    public static final String APP_SERIES_DIALOG = "APP_SERIES_DIALOG"; //系列课弹窗


    public static final String FUSHI_INDEX_BANNER = "FUSHI_INDEX_BANNER";
    public static final String PAY_RESULT_BANNER = "PAY_RESULT_BANNER";
    public static final String PAY_RESULT_POPUP = "PAY_RESULT_POPUP";
    public static final String WEEK_BOOK_BANNER = "WEEK_BOOK_BANNER";

    public static final String GOODS_DETAIL_ASSISTANT = "GOODS_DETAIL_ASSISTANT";
    public static final String GOODS_DETAIL_BANNER = "GOODS_DETAIL_BANNER";

    /*版本更新配置*/
    public static final String APP_CHECK_UPDATE = "CommonConfiguration_App";

    public static final String AUDIO_PLAY_BANNER = "AUDIO_PLAY_BANNER";

    /*商城首页悬浮窗*/
    public static final String MALL_INDEX_SUSPENDED_WINDOW = "MALL_INDEX_SUSPENDED_WINDOW";
    /*学院首页悬浮窗*/
    public static final String COLLEGE_INDEX_SUSPENDED_WINDOW = "COLLEGE_INDEX_SUSPENDED_WINDOW";

    /*全埋点的配置*/
    public static final String EXPOSURE_TRACK_ALL = "ExpoureTrack_All";
    /**
     * Like the others, a plain string constant; nothing here links a key to the screen that uses
     * it.
     */
    public static final String CHILD_CARE_KNOWLEDGE_BANNER = "CHILD_CARE_KNOWLEDGE_BANNER";
    /*新人弹窗*/
    public static final String APP_NEWUSER_POPUP = "APP_NEWUSER_POPUP";
    /*知识分类banner*/
    public static final String KNOWLEDGE_CATEGORY_BANNER = "KNOWLEDGE_CATEGORY_BANNER";
    /*课程栏目banner*/
    public static final String COLLEGE_COLUMN_BANNER = "COLLEGE_COLUMN_BANNER";

    /*账户钱包banner*/
    public static final String ACCOUNT_WALLET_BANNER = "ACCOUNT_WALLET_BANNER";

    /*标记banner key参数*/
    @Retention(RetentionPolicy.SOURCE)
    public @interface Bannerkey {
    }

    /**
     * The one key this request carries. It is null after the no-argument constructor until setKey
     * runs.
     */
    private String key;

    public BannerReq(String key) {
        this.key = key;
    }

    /**
     * Leaves key null, so callers must call setKey before sending.
     */
    public BannerReq() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
