/*
 * Holds one comment as the knowledge comment list returns it, with a getter and setter for every
 * field, so an object already in a list can be changed in place. A comment that answers another
 * carries that one as a KnowledgeReplyCommentBean, and users mentioned in the text come as
 * MentionUserInfoBean entries; both references may be null when the source omits them. The class
 * is not Serializable, so unlike PostDetailBean it cannot be put into an intent as a Serializable
 * extra.
 */
package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * A comment on a course or knowledge item, as the knowledge comment list answers it; replyComment is the comment it answers, if any.
 */
public class KnowledgeCommentBean {

    private long commentId;
    private String comment;
    private long userId;
    private String userName;
    private String userAvatar;
    private long goodsId;
    private boolean buy;
    private boolean talent;
    private boolean top;
    /**
     * like and likeNum are kept apart, so changing one does not touch the other: turning a like
     * from false to true with likeNum 4 takes both setLike(true) and setLikeNum(5).
     */
    private boolean like;
    /**
     * The field is named isHot, but its accessors are isHot() and setHot(boolean), so the bean
     * property name is hot, not isHot.
     */
    private boolean isHot;
    private long likeNum;
    private long replyNum;
    private int status;
    /**
     * Kept as the text it arrives as; nothing here parses or formats it.
     */
    private String createTime;
    private List<MentionUserInfoBean> mentionList;
    private KnowledgeReplyCommentBean replyComment;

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

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isTalent() {
        return talent;
    }

    public void setTalent(boolean talent) {
        this.talent = talent;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<MentionUserInfoBean> getMentionList() {
        return mentionList;
    }

    public void setMentionList(List<MentionUserInfoBean> mentionList) {
        this.mentionList = mentionList;
    }

    public KnowledgeReplyCommentBean getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(KnowledgeReplyCommentBean replyComment) {
        this.replyComment = replyComment;
    }
}
