/*
 * Mutable public profile with an id, name, avatar and talent flag. Each has a getter and setter,
 * and nothing is derived or checked.
 */
package com.dorrotor.base_lib.bean;

/**
 * A user's public profile.
 */
public class UserInfo {

    private long userId;
    private String userName;
    private String userAvatar;
    /**
     * Its getter is isTalent, while UserItemBean names the same kind of flag getTalent.
     */
    private boolean talent;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public boolean isTalent() {
        return talent;
    }

    public void setTalent(boolean talent) {
        this.talent = talent;
    }
}
