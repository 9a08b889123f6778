/*
 * Holds one row of a post's like list. Only followStatus has a setter, so it is the one field that
 * can change after loading; the rest are read-only.
 */
package com.dorrotor.base_lib.bean;

/**
 * One user who liked a post, with whether the viewer follows them (0: not followed).
 */
public class LikeItemBean {

    /**
     * This userId is an int, while the other user beans in this package hold userId as a long.
     */
    private int userId;
    private String userName;
    private String userAvatar;
    private String userIntro;
    private boolean talent;
    private int followStatus;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserIntro() {
        return userIntro;
    }

    public boolean isTalent() {
        return talent;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
