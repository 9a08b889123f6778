/*
 * Wraps one setting key. The constants are shared ready-made requests for five fixed keys, and the
 * public constructor allows any other key.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Asks for one education setting by its key; the answer is the setting's JSON text.
 */
public class EducationCommonSettingReq {

    public static final EducationCommonSettingReq BannerResourceExtends = new EducationCommonSettingReq("bannerResourceExtends");
    public static final EducationCommonSettingReq BannerResourceFree = new EducationCommonSettingReq("bannerResourceFree");
    /**
     * The constant name has SSwitch while its key is ecehomeCustomSwitch. Callers see the name,
     * but only the key is stored.
     */
    public static final EducationCommonSettingReq EcehomeCustomSSwitch = new EducationCommonSettingReq("ecehomeCustomSwitch");
    public static final EducationCommonSettingReq EcehomeEarlyTrain = new EducationCommonSettingReq("ecehomeEarlyTrain");
    public static final EducationCommonSettingReq EcehomeSocial = new EducationCommonSettingReq("ecehomeSocial");

    /**
     * Final with no setter, so the shared constants cannot be altered by any caller.
     */
    private final String key;

    public EducationCommonSettingReq(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
