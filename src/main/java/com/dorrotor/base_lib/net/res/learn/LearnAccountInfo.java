package com.dorrotor.base_lib.net.res.learn;

/**
 * One account of the learning family: the buyer first, then invited members.
 */
public class LearnAccountInfo {
    private long userId;
    private String userName;
    private String userAvatar;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
