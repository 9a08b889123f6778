package com.dorrotor.base_lib.bean;

/**
 * A user mentioned in a post.
 */
public class PostUserItem implements java.io.Serializable {

    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
