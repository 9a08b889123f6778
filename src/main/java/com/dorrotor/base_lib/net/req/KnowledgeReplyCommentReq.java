/*
 * Holds a reply: the replying userId, the replied user and comment, the text, and the goods and
 * lesson it belongs to. Each field has its own getter and setter.
 */
package com.dorrotor.base_lib.net.req;

/**
 * A reply to a comment on a course or knowledge item (goodsId, and subItemId for one lesson).
 */
public class KnowledgeReplyCommentReq {

    private long userId;
    /**
     * Every id except userId is boxed, so it stays null until set. userId is a primitive and reads
     * 0 if never set.
     */
    private Long replyUserId;
    private String comment;
    private Long replyCommentId;
    private Long goodsId;
    private Long subItemId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(Long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(Long subItemId) {
        this.subItemId = subItemId;
    }
}
