/*
 * Mutable card model with a getter and setter per field and no logic of its own.
 * MultiStaggerPostViewBinder reads it to fill a card: the title with the introduction as fallback,
 * the author name, the like count and state, the cover, and the light and goods badges.
 */
package com.dorrotor.base_lib.common.staggered.post;

/**
 * One post card of the staggered feed.
 */
public class MultiStaggerPostBean {

    private long postId;
    private int postType;
    /**
     * openPersonPage passes the whole bean, so the listener takes the author from it.
     */
    private long authorId;
    private String authorAvatar;
    private String authorName;
    /**
     * light and goods each switch one badge view on the card between VISIBLE and GONE.
     */
    private boolean light;
    /**
     * The binder shows this number only when it is above 0; 0 or a negative count shows a fixed
     * label instead.
     */
    private long likeNum;
    /**
     * Sets the selected state of the card's like icon.
     */
    private boolean like;
    /**
     * A null or empty cover makes the binder clear the image instead of loading one.
     */
    private String postCoverPic;
    /**
     * Shown as the title when postTitle is null or empty.
     */
    private String postIntroduction;
    private String postTitle;
    /**
     * A single String, not a list; nothing here splits it.
     */
    private String tags;
    private boolean goods;
    private String requestId;
    private String opsRequestMisc;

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

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getPostCoverPic() {
        return postCoverPic;
    }

    public void setPostCoverPic(String postCoverPic) {
        this.postCoverPic = postCoverPic;
    }

    public String getPostIntroduction() {
        return postIntroduction;
    }

    public void setPostIntroduction(String postIntroduction) {
        this.postIntroduction = postIntroduction;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isGoods() {
        return goods;
    }

    public void setGoods(boolean goods) {
        this.goods = goods;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    public void setOpsRequestMisc(String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }
}
