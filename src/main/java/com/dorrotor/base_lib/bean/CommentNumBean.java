/*
 * Carries the counters of one post, identified by postId and postType: total, hot and non-hot
 * comments, and access, like and collect counts. The constructors fill these fields and the
 * accessors read or overwrite them without checks, so no relation such as hot plus non-hot
 * equalling the total is enforced.
 */
package com.dorrotor.base_lib.bean;

public class CommentNumBean {
    private long postId;
    /**
     * Kept as a raw int; no values are interpreted here.
     */
    private int postType;
    private int commentNum;
    private int hotCommentNum;
    private int notHotCommentNum;
    private int accessNum;
    private int likeNum;
    private int collectNum;

    /**
     * Leaves every counter at 0 for the setters to fill.
     */
    public CommentNumBean() {
    }

    /**
     * Sets only the identity and the three comment counts; accessNum, likeNum and collectNum stay
     * 0.
     */
    public CommentNumBean(long postId, int postType, int commentNum, int hotCommentNum, int notHotCommentNum) {
        this.postId = postId;
        this.postType = postType;
        this.commentNum = commentNum;
        this.hotCommentNum = hotCommentNum;
        this.notHotCommentNum = notHotCommentNum;
    }

    /**
     * Full form covering all eight fields, in declaration order.
     */
    public CommentNumBean(long postId,
                          int postType,
                          int commentNum,
                          int hotCommentNum,
                          int notHotCommentNum,
                          int accessNum,
                          int likeNum,
                          int collectNum) {
        this.postId = postId;
        this.postType = postType;
        this.commentNum = commentNum;
        this.hotCommentNum = hotCommentNum;
        this.notHotCommentNum = notHotCommentNum;
        this.accessNum = accessNum;
        this.likeNum = likeNum;
        this.collectNum = collectNum;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getHotCommentNum() {
        return hotCommentNum;
    }

    public void setHotCommentNum(int hotCommentNum) {
        this.hotCommentNum = hotCommentNum;
    }

    public int getNotHotCommentNum() {
        return notHotCommentNum;
    }

    public void setNotHotCommentNum(int notHotCommentNum) {
        this.notHotCommentNum = notHotCommentNum;
    }

    public int getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(int accessNum) {
        this.accessNum = accessNum;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getLikeNum() {
        return likeNum;
    }

    /**
     * Unboxes its argument, so null throws NullPointerException; setCollectNum below behaves the
     * same.
     */
    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }
}
