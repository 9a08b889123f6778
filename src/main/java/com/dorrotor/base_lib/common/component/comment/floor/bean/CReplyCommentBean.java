/*
 * Plain holder of a quoted comment's fields, each read and written through its own getter and
 * setter; its mentions are CMentionUserInfoBeans, the floor's own mention type.
 */
package com.dorrotor.base_lib.common.component.comment.floor.bean;

import java.util.List;

/**
 * The quoted comment of a comment floor row (status 2: deleted).
 */
public class CReplyCommentBean {

    private long commentId;
    private String comment;
    private long userId;
    private String userName;
    private boolean buy;
    /**
     * The field isHot is exposed as isHot() and setHot(), which by JavaBeans naming is a property
     * called hot, not isHot.
     */
    private boolean isHot;
    /**
     * status is a plain int with no range check here, so any value can be stored.
     */
    private int status;
    /**
     * The setter stores the caller's list and the getter returns that same object, so later
     * changes to it show through the bean.
     */
    private List<CMentionUserInfoBean> mentionList;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CMentionUserInfoBean> getMentionList() {
        return mentionList;
    }

    public void setMentionList(List<CMentionUserInfoBean> mentionList) {
        this.mentionList = mentionList;
    }
}
