/*
 * A mutable holder for one comment with a getter and setter per field and no logic. Neither the
 * like fields nor the reply are derived from anything else here.
 */
package com.dorrotor.base_lib.bean;

/**
 * One comment on a post: who wrote it, its text and time, its likes, and the comment it answers.
 */
public class CommentBean {

    private long commentId;
    private long userId;
    private String userName;
    private String userAvatar;
    private boolean talent;
    private String comment;
    /**
     * A raw long as sent; no unit conversion or formatting happens here.
     */
    private long createTime;
    /**
     * like and likeNum are independent. Setting like to true leaves a likeNum of 5 at 5 until
     * setLikeNum(6) is called, so both must be updated together when a like is toggled.
     */
    private boolean like;
    private int likeNum;
    /**
     * articleId and articleType together point at the post the comment belongs to; the type is a
     * raw int with no check.
     */
    private long articleId;
    private int articleType;
    /**
     * Left null when absent, so any reader must check it before use.
     */
    private ReplyCommentBean replyComment;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public ReplyCommentBean getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(ReplyCommentBean replyComment) {
        this.replyComment = replyComment;
    }
}
