/*
 * Holds the id and display name of one mentioned user. Lists of it hang off KnowledgeCommentBean
 * and KnowledgeReplyCommentBean, and both of its fields can be set.
 */
package com.dorrotor.base_lib.bean;

/**
 * A user mentioned (@) in a comment.
 */
public class MentionUserInfoBean {

    private long userId;
    private String userName;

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
}
