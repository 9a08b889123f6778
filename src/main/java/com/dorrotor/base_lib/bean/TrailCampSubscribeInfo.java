package com.dorrotor.base_lib.bean;

/**
 * The user's trial camp subscriptions (count) and where the trial camp opens: a mini program
 * (appId and its page) or a web page.
 */
public class TrailCampSubscribeInfo {
    private int count;
    private String appId;
    private String miniProgramUrl;
    private String linkUrl;

    public int getCount() {
        return count;
    }

    public String getAppId() {
        return appId;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
