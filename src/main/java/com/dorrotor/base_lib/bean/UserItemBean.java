package com.dorrotor.base_lib.bean;

/**
 * A user shown in a list of users: name, avatar, whether a talent, and whether the viewer follows
 * them.
 */
public class UserItemBean {

    private long userId;
    private String userName;
    private String userAvatar;
    private boolean talent;
    private boolean follow;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean getTalent() {
        return talent;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
