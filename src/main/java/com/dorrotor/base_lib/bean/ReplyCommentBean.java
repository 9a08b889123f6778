/*
 * Mutable record of the comment being replied to: its id, author id and name, text and status.
 * talent can be read but has no setter. Status is a plain int, and callers must check it for the
 * deleted value themselves.
 */
package com.dorrotor.base_lib.bean;

/**
 * The comment that a comment answers. Status 2 means it was deleted.
 */
public class ReplyCommentBean {

    /**
     * Spelled commendId, and its getter and setter use the same spelling.
     */
    private long commendId;
    private long userId;
    private String userName;
    private boolean talent;
    private String comment;
    /**
     * Zero until set, and no status value other than the deleted one is named here.
     */
    private int status;

    public long getCommendId() {
        return commendId;
    }

    public void setCommendId(long commendId) {
        this.commendId = commendId;
    }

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

    public boolean isTalent() {
        return talent;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
