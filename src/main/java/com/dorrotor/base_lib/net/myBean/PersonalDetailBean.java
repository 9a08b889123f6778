package com.dorrotor.base_lib.net.myBean;

/**
 * A user's profile as the personal detail query returns it.
 */
public class PersonalDetailBean {

    private String userName;
    private String headImage;
    private String introduction;
    private int birthStatus;
    private int phase;
    private String ageDesc;

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getBirthStatus() {
        return birthStatus;
    }

    public int getPhase() {
        return phase;
    }

    public String getAgeDesc() {
        return ageDesc;
    }
}
