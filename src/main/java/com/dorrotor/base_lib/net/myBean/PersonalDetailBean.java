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

    /** 1 when the user takes the early-learning course. */
    private int earlyLearning;
    /** The growth evaluation state; 1 and 2 count as taking it. */
    private int evaluation;
    /** Which distribution entry the me page shows: 1 the partner one, 2 the fission one. */
    private int distDisplay;
    /** The user's distributor record; null while the user is not one. */
    private com.google.gson.JsonObject distUser;
    private String distEntryUrl;
    private int vipLevel;

    public boolean isEarlyLearning() {
        return earlyLearning == 1;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public int getDistDisplay() {
        return distDisplay;
    }

    public com.google.gson.JsonObject getDistUser() {
        return distUser;
    }

    public String getDistEntryUrl() {
        return distEntryUrl;
    }

    private long userId;
    private String babySex;
    private long fansNum;
    private long followNum;
    private long collectedNum;
    private long likeNum;
    private boolean talent;
    /** How many posts the user liked: the count of the personal page's third tab. */
    private long likeNoteNum;
    /** 0 not followed, 1 followed, 2 mutual follow. */
    private int followStatus;

    public long getUserId() {
        return userId;
    }

    public String getBabySex() {
        return babySex;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public long getCollectedNum() {
        return collectedNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public boolean isTalent() {
        return talent;
    }

    public long getLikeNoteNum() {
        return likeNoteNum;
    }

    public void setLikeNoteNum(long likeNoteNum) {
        this.likeNoteNum = likeNoteNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getVipLevel() {
        return vipLevel;
    }
}
