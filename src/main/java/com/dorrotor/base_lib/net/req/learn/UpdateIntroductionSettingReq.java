package com.dorrotor.base_lib.net.req.learn;

/**
 * Stores the user's guide settings: one JSON text.
 */
public class UpdateIntroductionSettingReq {
    private String settingValue;

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
