/*
 * Read-only holder of one user shown with a pinned topic: id, avatar and name, with getters only
 * and no setters.
 */
package com.dorrotor.base_lib.net.bean;

/**
 * A user who joined a pinned topic.
 */
public class TopicPinUserBean {

    private long userId;
    private String userAvatar;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }
}
