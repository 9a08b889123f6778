/*
 * Carries one group-buy offer as a flat set of fields, each with a plain getter and setter.
 * GroupBuyInfoBean extends it with the course and the user's side, so every field here is also
 * part of that detail object. Every number is a primitive, so a field the source leaves out reads
 * as 0 rather than null, and that 0 cannot be told apart from a real zero.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Group-buy offer of a goods (prices in fen): the group kind, whether the leader joins free
 * (isLeaderFree 1), how many must join, its state (activeStatus 1 running) and time left (ms).
 */
public class GroupBuyInfoDetail implements Serializable {
    private long groupBuyId;
    private long defineId;
    private String groupName;
    private int groupType;
    /**
     * Prices are whole fen, so a groupBuyPrice of 1990 means 19.90 yuan, and leaderPrice uses the
     * same scale.
     */
    private long groupBuyPrice;
    private long leaderPrice;
    /**
     * This is an int flag, not a boolean: only 1 means the leader joins free, so any other value,
     * including the default 0, does not.
     */
    private int isLeaderFree;
    private int joinNum;
    private int activeStatus;
    /**
     * Milliseconds, so 90000 is one and a half minutes. It is a value from when the data was built
     * and does not count down by itself.
     */
    private long remainTime;
    private int strangerSwitch;
    private String backgroundImage;
    private String backgroundUrl;

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public long getDefineId() {
        return defineId;
    }

    public void setDefineId(long defineId) {
        this.defineId = defineId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public long getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(long groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public long getLeaderPrice() {
        return leaderPrice;
    }

    public void setLeaderPrice(long leaderPrice) {
        this.leaderPrice = leaderPrice;
    }

    public int getIsLeaderFree() {
        return isLeaderFree;
    }

    public void setIsLeaderFree(int isLeaderFree) {
        this.isLeaderFree = isLeaderFree;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public int getStrangerSwitch() {
        return strangerSwitch;
    }

    public void setStrangerSwitch(int strangerSwitch) {
        this.strangerSwitch = strangerSwitch;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
