/*
 * Holds one user row of a follow or fans list, read through getters only.
 */
package com.dorrotor.base_lib.net.myBean;

/**
 * One user of a follow or fans list.
 */
public class FollowerBean {

    private long userId;
    private String userName;
    private String userAvatar;
    private String userIntro;
    private boolean talent;
    /**
     * Boxed so a missing follow state stays null. getFollowStatus turns null into 0 (null gives 0,
     * 2 gives 2), while getFollow passes the null on.
     */
    private Integer follow;

    public long getUserId() {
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

    public boolean getTalent() {
        return talent;
    }

    public Integer getFollow() {
        return follow;
    }

    public int getFollowStatus() {
        return follow == null ? 0 : follow;
    }
}
