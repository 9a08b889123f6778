/*
 * Holds the bought learn home in one mutable object: the baby and user, the purchase and identity
 * codes, several int flags, the sign counts, the joined activity and mission statistics. Every
 * field has a getter and a setter, so a screen can fill or update it in place. Sign counts appear
 * twice, at the top level and in MissionStatisticsBean, and nothing here keeps the two copies in
 * step.
 */
package com.dorrotor.base_lib.net.res.learn;

import com.dorrotor.base_lib.net.myBean.BabyInfo;

/**
 * The bought learn home: the learner baby and user, whether the box is bought and by whom
 * (identity), the sign streaks, and the sign activity the user has joined.
 */
public class LearnIndexResponse {
    private BabyInfo babyInfo;
    private UserInfo userInfo;
    /**
     * These ints are numeric codes, not booleans, and each reads 0 when absent.
     */
    private int isBuy;
    private int identity;
    private int isRightBaby;
    private int isWrite;
    private int canRenewal;
    private int isMaxNum;
    /**
     * introduction and phaseDesc are free text and are shown as they are.
     */
    private String introduction;
    private String phaseDesc;
    /**
     * Duplicates the counts in missionStatistics; code that updates one copy must update the other
     * if both are shown.
     */
    private int consecutiveDays;
    private int totalDays;
    private int signLogNum;
    /**
     * The subscription id of the joined activity, as a long that reads 0 when the user has joined
     * none.
     */
    private long joinActivitySubId;
    private String joinActivityTitle;
    /**
     * An int type code that reads 0 when unset.
     */
    private int joinActivityType;
    /**
     * May be null, so check it before reading its counts.
     */
    private MissionStatisticsBean missionStatistics;

    public BabyInfo getBabyInfo() { return babyInfo; }
    public void setBabyInfo(BabyInfo babyInfo) { this.babyInfo = babyInfo; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public int getIsBuy() { return isBuy; }
    public void setIsBuy(int isBuy) { this.isBuy = isBuy; }
    public int getIdentity() { return identity; }
    public void setIdentity(int identity) { this.identity = identity; }
    public int getIsRightBaby() { return isRightBaby; }
    public void setIsRightBaby(int isRightBaby) { this.isRightBaby = isRightBaby; }
    public int getIsWrite() { return isWrite; }
    public void setIsWrite(int isWrite) { this.isWrite = isWrite; }
    public int getCanRenewal() { return canRenewal; }
    public void setCanRenewal(int canRenewal) { this.canRenewal = canRenewal; }
    public int getIsMaxNum() { return isMaxNum; }
    public void setIsMaxNum(int isMaxNum) { this.isMaxNum = isMaxNum; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getPhaseDesc() { return phaseDesc; }
    public void setPhaseDesc(String phaseDesc) { this.phaseDesc = phaseDesc; }
    public int getConsecutiveDays() { return consecutiveDays; }
    public void setConsecutiveDays(int consecutiveDays) { this.consecutiveDays = consecutiveDays; }
    public int getTotalDays() { return totalDays; }
    public void setTotalDays(int totalDays) { this.totalDays = totalDays; }
    public int getSignLogNum() { return signLogNum; }
    public void setSignLogNum(int signLogNum) { this.signLogNum = signLogNum; }
    public long getJoinActivitySubId() { return joinActivitySubId; }
    public void setJoinActivitySubId(long joinActivitySubId) { this.joinActivitySubId = joinActivitySubId; }
    public String getJoinActivityTitle() { return joinActivityTitle; }
    public void setJoinActivityTitle(String joinActivityTitle) { this.joinActivityTitle = joinActivityTitle; }
    public int getJoinActivityType() { return joinActivityType; }
    public void setJoinActivityType(int joinActivityType) { this.joinActivityType = joinActivityType; }
    public MissionStatisticsBean getMissionStatistics() { return missionStatistics; }
    public void setMissionStatistics(MissionStatisticsBean missionStatistics) { this.missionStatistics = missionStatistics; }

    /**
     * Carries only the avatar; may be null when the answer has no user part.
     */
    public static class UserInfo {
        private String userAvatar;

        public String getUserAvatar() { return userAvatar; }
        public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    }

    /** The sign streaks shown on the home: days in a row and days in all. */
    public static class MissionStatisticsBean {
        private int consecutiveDays;
        private int totalDays;

        public int getConsecutiveDays() { return consecutiveDays; }
        public void setConsecutiveDays(int consecutiveDays) { this.consecutiveDays = consecutiveDays; }
        public int getTotalDays() { return totalDays; }
        public void setTotalDays(int totalDays) { this.totalDays = totalDays; }
    }
}
