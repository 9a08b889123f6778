/*
 * Holds a flat set of app configuration values as strings, each with a getter and setter, plus
 * static nested types that model structured shapes some of these values can take. Callers read
 * values back raw, or, for searchCopywritting, through getSearchCopywrittingBean, which hands the
 * stored text to JSONUtils.parseObject and returns a SearchCopywrittingBean. No method here
 * validates, converts or caches a value, and there are no static fields, so each instance keeps
 * its own state. The only ordering rule is that a value must be set before its getter can return
 * it.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.List;

/**
 * Every accessor is named after its field exactly, including snake_case and suffixes like
 * _ANDROID. So getGendu_audio_use_lame exposes a bean property named gendu_audio_use_lame.
 * Renaming a field or accessor changes the property name that any name-based mapper binds.
 */
public class AppConfigBean {
    /**
     * Every top-level field is a String, even for values that look numeric or boolean. Each starts
     * as null until its setter runs, and callers must parse and default the text themselves.
     */
    private String app;
    private String iosVerifySwitch;
    private String ios_game_app_verify;
    private String game_default_pay_channel;
    private String gameClearCache;
    private String live_pull_play_mode;
    private String gendu_tempo_fly_time_android;
    private String gendu_tempo_fly_time_iphone;
    private String gendu_tempo_fly_time_ipad;
    private String gendu_hz_android;
    private String gendu_audio_compose;
    /**
     * The flag stays text, so the caller decides which string counts as yes; nothing in this class
     * turns it into a boolean.
     */
    private String gendu_audio_use_lame;//是否使用lame编码
    private String gendu_mic_baseline_ios;
    private String gendu_mic_baseline_android;
    private String gendu_record_processed;
    private String gendu_upload_time;
    private String temp_fushi_share_size;
    private String community_photo_check;
    private String searchCopywritting;
    private String agreementConfig;
    /**
     * Stored only as text; no method here converts it into the nested AndroidAppLaunch type, so
     * any such parsing happens outside this bean.
     */
    private String androidAppLaunch;
    private String guest_switch;
    private String openNewEncyclopedia_ANDROID;
    private String distShareText;
    private String watermarkTemplateGroupId;// 水印模版组ID
    private String publishVideoCompress;
    private String showCourseTabStyle;
    private String flutter_page_config_android;
    private String nicobox_main_login_ANDROID;
    /**
     * Kept as a raw string. The nested GrayPageConfig types describe a deeper shape, but nothing
     * in this class parses grayScale into them.
     */
    private String grayScale;
    private String marketVerify;
    private String personalRecommend; // 个人中心推荐
    private String pasteboard; //粘贴板
    private String appHostReplaceKey;
    private String appHostReplaceInfo;
    private String evaluationPopSwitch;
    private String videoResolutionRatio;

    public String getGendu_audio_use_lame() {
        return gendu_audio_use_lame;
    }

    public void setGendu_audio_use_lame(String gendu_audio_use_lame) {
        this.gendu_audio_use_lame = gendu_audio_use_lame;
    }

    /**
     * Declared after the first accessor pair rather than with the other fields; position has no
     * effect, and it is still a plain String that starts as null.
     */
    private String urlConfig;

    public String getUrlConfig() {
        return urlConfig;
    }

    public void setUrlConfig(String urlConfig) {
        this.urlConfig = urlConfig;
    }

    /**
     * The android, iphone and ipad variants are three independent fields; setting one never fills
     * in the others.
     */
    public String getGendu_tempo_fly_time_android() {
        return gendu_tempo_fly_time_android;
    }

    public void setGendu_tempo_fly_time_android(String gendu_tempo_fly_time_android) {
        this.gendu_tempo_fly_time_android = gendu_tempo_fly_time_android;
    }

    public String getAppHostReplaceKey() {
        return appHostReplaceKey;
    }

    public void setAppHostReplaceKey(String appHostReplaceKey) {
        this.appHostReplaceKey = appHostReplaceKey;
    }

    public String getAppHostReplaceInfo() {
        return appHostReplaceInfo;
    }

    public void setAppHostReplaceInfo(String appHostReplaceInfo) {
        this.appHostReplaceInfo = appHostReplaceInfo;
    }

    public String getEvaluationPopSwitch() {
        return evaluationPopSwitch;
    }

    public void setEvaluationPopSwitch(String evaluationPopSwitch) {
        this.evaluationPopSwitch = evaluationPopSwitch;
    }

    public String getVideoResolutionRatio() {
        return videoResolutionRatio;
    }

    public void setVideoResolutionRatio(String videoResolutionRatio) {
        this.videoResolutionRatio = videoResolutionRatio;
    }

    public String getGendu_mic_baseline_ios() {
        return gendu_mic_baseline_ios;
    }

    public void setGendu_mic_baseline_ios(String gendu_mic_baseline_ios) {
        this.gendu_mic_baseline_ios = gendu_mic_baseline_ios;
    }

    public String getSearchCopywritting() {
        return searchCopywritting;
    }

    public void setSearchCopywritting(String searchCopywritting) {
        this.searchCopywritting = searchCopywritting;
    }

    public String getGuest_switch() {
        return guest_switch;
    }

    public void setGuest_switch(String guest_switch) {
        this.guest_switch = guest_switch;
    }

    public String getDistShareText() {
        return distShareText;
    }

    public void setDistShareText(String distShareText) {
        this.distShareText = distShareText;
    }

    public String getGendu_tempo_fly_time_iphone() {
        return gendu_tempo_fly_time_iphone;
    }

    public void setGendu_tempo_fly_time_iphone(String gendu_tempo_fly_time_iphone) {
        this.gendu_tempo_fly_time_iphone = gendu_tempo_fly_time_iphone;
    }
    public String getGendu_hz_android() {
        return gendu_hz_android;
    }

    public void setGendu_hz_android(String gendu_hz_android) {
        this.gendu_hz_android = gendu_hz_android;
    }
    public String getGameClearCache() {
        return gameClearCache;
    }

    public void setGameClearCache(String gameClearCache) {
        this.gameClearCache = gameClearCache;
    }

    public String getGendu_audio_compose() {
        return gendu_audio_compose;
    }

    public void setGendu_audio_compose(String gendu_audio_compose) {
        this.gendu_audio_compose = gendu_audio_compose;
    }

    public String getTemp_fushi_share_size() {
        return temp_fushi_share_size;
    }

    public void setTemp_fushi_share_size(String temp_fushi_share_size) {
        this.temp_fushi_share_size = temp_fushi_share_size;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getIosVerifySwitch() {
        return iosVerifySwitch;
    }

    public void setIosVerifySwitch(String iosVerifySwitch) {
        this.iosVerifySwitch = iosVerifySwitch;
    }

    public String getIos_game_app_verify() {
        return ios_game_app_verify;
    }
    public void setIos_game_app_verify(String ios_game_app_verify) {
        this.ios_game_app_verify = ios_game_app_verify;
    }

    public String getGame_default_pay_channel() {
        return game_default_pay_channel;
    }

    public void setGame_default_pay_channel(String game_default_pay_channel) {
        this.game_default_pay_channel = game_default_pay_channel;
    }

    public String getLive_pull_play_mode() {
        return live_pull_play_mode;
    }

    public void setLive_pull_play_mode(String live_pull_play_mode) {
        this.live_pull_play_mode = live_pull_play_mode;
    }

    public String getGendu_upload_time() {
        return gendu_upload_time;
    }

    /**
     * Sits between the getter and setter of gendu_upload_time; accessor order in the class does
     * not matter to the language or to name-based binding.
     */
    public String getGrayScale() {
        return grayScale;
    }

    public void setGrayScale(String grayScale) {
        this.grayScale = grayScale;
    }

    public void setGendu_upload_time(String gendu_upload_time) {
        this.gendu_upload_time = gendu_upload_time;
    }

    public String getCommunity_photo_check() {
        return community_photo_check;
    }

    public void setCommunity_photo_check(String community_photo_check) {
        this.community_photo_check = community_photo_check;
    }

    public String getGendu_mic_baseline_android() {
        return gendu_mic_baseline_android;
    }
    public void setGendu_mic_baseline_android(String gendu_mic_baseline_android) {
        this.gendu_mic_baseline_android = gendu_mic_baseline_android;
    }

    public String getShowCourseTabStyle() {
        return showCourseTabStyle;
    }

    public void setShowCourseTabStyle(String showCourseTabStyle) {
        this.showCourseTabStyle = showCourseTabStyle;
    }

    public String getGendu_tempo_fly_time_ipad() {
        return gendu_tempo_fly_time_ipad;
    }
    public void setGendu_tempo_fly_time_ipad(String gendu_tempo_fly_time_ipad) {
        this.gendu_tempo_fly_time_ipad = gendu_tempo_fly_time_ipad;
    }

    public String getGendu_record_processed() {
        return gendu_record_processed;
    }

    public void setGendu_record_processed(String gendu_record_processed) {
        this.gendu_record_processed = gendu_record_processed;
    }

    /** 将 searchCopywritting 的 JSON 字符串解析为对象 */
    SearchCopywrittingBean getSearchCopywrittingBean(){
        // The method has no access modifier, so only classes in com.dorrotor.base_lib.bean can
        // call it. Nothing is cached: every call passes the current searchCopywritting text to
        // JSONUtils again, so a later setSearchCopywritting shows up on the next call. What comes
        // back for a null or malformed string is decided by JSONUtils, not here.
        return JSONUtils.parseObject(searchCopywritting,SearchCopywrittingBean.class);
    }
    public String getFlutter_page_config_android() {
        return flutter_page_config_android;
    }

    public void setFlutter_page_config_android(String flutter_page_config_android) {
        this.flutter_page_config_android = flutter_page_config_android;
    }

    public String getAgreementConfig() {
        return agreementConfig;
    }

    public void setAgreementConfig(String agreementConfig) {
        this.agreementConfig = agreementConfig;
    }

    public String getAndroidAppLaunch() {
        return androidAppLaunch;
    }

    public void setAndroidAppLaunch(String androidAppLaunch) {
        this.androidAppLaunch = androidAppLaunch;
    }

    public String getOpenNewEncyclopedia_ANDROID() {
        return openNewEncyclopedia_ANDROID;
    }

    public void setOpenNewEncyclopedia_ANDROID(String openNewEncyclopedia_ANDROID) {
        this.openNewEncyclopedia_ANDROID = openNewEncyclopedia_ANDROID;
    }

    /**
     * This is the only pair in the class where the setter comes before the getter; the getter
     * reads this.watermarkTemplateGroupId, the same field.
     */
    public void setWatermarkTemplateGroupId(String watermarkTemplateGroupId) {
        this.watermarkTemplateGroupId = watermarkTemplateGroupId;
    }

    public String getWatermarkTemplateGroupId() {
        return this.watermarkTemplateGroupId;
    }

    public String getPublishVideoCompress() {
        return publishVideoCompress;
    }

    public void setPublishVideoCompress(String publishVideoCompress) {
        this.publishVideoCompress = publishVideoCompress;
    }

    public String getNicobox_main_login_ANDROID() {
        return nicobox_main_login_ANDROID;
    }

    public void setNicobox_main_login_ANDROID(String nicobox_main_login_ANDROID) {
        this.nicobox_main_login_ANDROID = nicobox_main_login_ANDROID;
    }

    public String getMarketVerify() {
        return marketVerify;
    }

    public void setMarketVerify(String marketVerify) {
        this.marketVerify = marketVerify;
    }

    public String getPersonalRecommend() {
        return personalRecommend;
    }

    public void setPersonalRecommend(String personalRecommend) {
        this.personalRecommend = personalRecommend;
    }
    public String getPasteboard() {
        return pasteboard;
    }

    public void setPasteboard(String pasteboard) {
        this.pasteboard = pasteboard;
    }

    /**
     * Target type of getSearchCopywrittingBean. It is a static nested class, so it can be created
     * without an enclosing AppConfigBean, which reflective mappers need. Its six String fields
     * stay null for any key the parsed text lacks.
     */
    public static class SearchCopywrittingBean{
        private String encyclopedia;
        private String assistedFood;
        private String home;
        private String college;
        private String store;
        private String community;

        public String getEncyclopedia() {
            return encyclopedia;
        }

        public void setEncyclopedia(String encyclopedia) {
            this.encyclopedia = encyclopedia;
        }

        public String getAssistedFood() {
            return assistedFood;
        }

        public void setAssistedFood(String assistedFood) {
            this.assistedFood = assistedFood;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getCollege() {
            return college;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }
    }
    /**
     * Unlike the outer bean, this type uses primitives. A missing value therefore reads as 0 or
     * false, and callers cannot tell an absent setting from an explicit 0 or false.
     */
    public static class AndroidAppLaunch{
        private long advertFetchTime;

        /**
         * The V2 fetch time is a separate field from advertFetchTime; neither setter touches the
         * other, so a caller picks which one it reads.
         */
        private long advertFetchTimeV2;
        private boolean frontBackOff;

        /**
         * Returns the raw long as stored; this class attaches no time unit to it.
         */
        public long getAdvertFetchTime() {
            return advertFetchTime;
        }

        public void setAdvertFetchTime(long advertFetchTime) {
            this.advertFetchTime = advertFetchTime;
        }

        public long getAdvertFetchTimeV2() {
            return advertFetchTimeV2;
        }

        public void setAdvertFetchTimeV2(long advertFetchTimeV2) {
            this.advertFetchTimeV2 = advertFetchTimeV2;
        }

        public boolean isFrontBackOff() {
            return frontBackOff;
        }

        public void setFrontBackOff(boolean frontBackOff) {
            this.frontBackOff = frontBackOff;
        }
    }

    /**
     * Has the same two fields as PersonalRecommendConfigBean but is a distinct type, so changing
     * one class's fields does not change the other.
     */
    public static class ClipboardConfigBean{
        private boolean switchStatus;
        private long effectTimeGap;

        /**
         * Uses the is prefix that the JavaBeans convention gives boolean getters, so a
         * convention-following mapper pairs it with setSwitchStatus as the property switchStatus.
         */
        public boolean isSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(boolean switchStatus) {
            this.switchStatus = switchStatus;
        }

        /**
         * A primitive long, so it reads 0 when never set; no unit or range check is applied here.
         */
        public long getEffectTimeGap() {
            return effectTimeGap;
        }

        public void setEffectTimeGap(long effectTimeGap) {
            this.effectTimeGap = effectTimeGap;
        }
    }

    /**
     * Same shape as ClipboardConfigBean; keep the two in step by hand if both must change
     * together.
     */
    public static class PersonalRecommendConfigBean{
        private boolean switchStatus;
        private long effectTimeGap;

        public boolean isSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(boolean switchStatus) {
            this.switchStatus = switchStatus;
        }

        public long getEffectTimeGap() {
            return effectTimeGap;
        }

        public void setEffectTimeGap(long effectTimeGap) {
            this.effectTimeGap = effectTimeGap;
        }
    }

    /**
     * All three flags are primitive booleans that start false. An instance built without setting
     * them reports every switch as off.
     */
    public static class GuestSwitchBean{
        private boolean status;
        private boolean addBaby;
        private boolean addUser;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isAddBaby() {
            return addBaby;
        }

        public void setAddBaby(boolean addBaby) {
            this.addBaby = addBaby;
        }

        public boolean isAddUser() {
            return addUser;
        }

        public void setAddUser(boolean addUser) {
            this.addUser = addUser;
        }
    }
    /**
     * appTypes starts null, not empty, so a caller that iterates it must check for null first.
     */
    public static  class GrayPageAndroidItemConfig{
        private boolean enable;
        private List<Long> appTypes;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to the list also
         * change this config.
         */
        public List<Long> getAppTypes() {
            return appTypes;
        }

        /**
         * Stores the given list reference without copying it, so later changes to the caller's
         * list show up here.
         */
        public void setAppTypes(List<Long> appTypes) {
            this.appTypes = appTypes;
        }
    }

    /**
     * Holds one item config per key, ralvaVan and nicoBox. Each is read independently and starts
     * null.
     */
    public static  class GrayPageAndroidConfig{
        private GrayPageAndroidItemConfig ralvaVan;
        private GrayPageAndroidItemConfig nicoBox;

        public GrayPageAndroidItemConfig getRalvaVan() {
            return ralvaVan;
        }

        public void setRalvaVan(GrayPageAndroidItemConfig ralvaVan) {
            this.ralvaVan = ralvaVan;
        }

        public GrayPageAndroidItemConfig getNicoBox() {
            return nicoBox;
        }

        public void setNicoBox(GrayPageAndroidItemConfig nicoBox) {
            this.nicoBox = nicoBox;
        }
    }

    /**
     * The flags sit three levels deep: android, then ralvaVan or nicoBox, then enable and
     * appTypes. Each object level starts as null, so a caller has to check every step before
     * reading enable.
     */
    public static  class GrayPageConfig{
        /**
         * The only field of the top-level gray config; everything below it is reached through
         * getAndroid.
         */
        private GrayPageAndroidConfig android;

        public GrayPageAndroidConfig getAndroid() {
            return android;
        }

        public void setAndroid(GrayPageAndroidConfig android) {
            this.android = android;
        }
    }
    /**
     * The three fields are public and also have accessors, so code can bypass the setters and
     * write them directly.
     */
    public static class MarketVerifyBean{
        public String huaweiOpen;
        public long huaweiVerifyMeMicroPageId;
        public String huaweiAppVersion;

        public String getHuaweiOpen() {
            return huaweiOpen;
        }

        public void setHuaweiOpen(String huaweiOpen) {
            this.huaweiOpen = huaweiOpen;
        }

        /** huaweiOpen 为 "1" 时视为开启 */
        public boolean isHuaweiOpen(){
             // The literal comes first, so a null huaweiOpen returns false instead of throwing.
             // Any other text also returns false, for example "true", "01" or " 1". getHuaweiOpen
             // still returns the raw string for callers that need it.
             return "1".equals(huaweiOpen);
        }
        /**
         * A primitive long, so an unset page id reads as 0. Callers have to treat 0 as "none"
         * themselves if that is what they need.
         */
        public long getHuaweiVerifyMeMicroPageId() {
            return huaweiVerifyMeMicroPageId;
        }

        public void setHuaweiVerifyMeMicroPageId(long huaweiVerifyMeMicroPageId) {
            this.huaweiVerifyMeMicroPageId = huaweiVerifyMeMicroPageId;
        }

        /**
         * Kept as a String; this class has no version comparison, so any ordering check on it
         * happens in the caller.
         */
        public String getHuaweiAppVersion() {
            return huaweiAppVersion;
        }

        public void setHuaweiAppVersion(String huaweiAppVersion) {
            this.huaweiAppVersion = huaweiAppVersion;
        }
    }
}
