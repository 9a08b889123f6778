/*
 * Holds one sign log post as a mutable bean: author, post id and type, text, online time, image
 * list, and the comment, like and liked counters. Every field has a getter and setter, so a list
 * screen can change a counter or the liked flag in place after a user action without reloading the
 * post.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * One sign log (a learning check-in post) as the sign-log lists return it.
 */
public class SignLogBean {
    private long authorId;
    private String authorName;
    private String authorAvatar;
    private long postId;
    private int postType;
    private String introduction;
    /**
     * Kept as a String, so any date formatting or parsing is up to the caller.
     */
    private String onlineTime;
    /**
     * Image URLs of the post; the setter stores the given list reference as is, so later changes
     * to that list show through this bean.
     */
    private List<String> scrollImage;
    /**
     * The counters are independent longs; setIsLike and setLike change only the flag, so after a
     * like the caller must also raise likeNum, e.g. from 9 to 10.
     */
    private long commentNum;
    private long likeNum;
    /**
     * A long flag rather than a boolean; setIsLike and setLike both write this one field, so
     * whichever name a binder calls, getIsLike reads the same value.
     */
    private long isLike;

    public long getAuthorId() { return authorId; }
    public void setAuthorId(long authorId) { this.authorId = authorId; }
    public String getAuthorName() { return authorName; }
    public void setAuthorName(String authorName) { this.authorName = authorName; }
    public String getAuthorAvatar() { return authorAvatar; }
    public void setAuthorAvatar(String authorAvatar) { this.authorAvatar = authorAvatar; }
    public long getPostId() { return postId; }
    public void setPostId(long postId) { this.postId = postId; }
    public int getPostType() { return postType; }
    public void setPostType(int postType) { this.postType = postType; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getOnlineTime() { return onlineTime; }
    public void setOnlineTime(String onlineTime) { this.onlineTime = onlineTime; }
    public List<String> getScrollImage() { return scrollImage; }
    public void setScrollImage(List<String> scrollImage) { this.scrollImage = scrollImage; }
    public long getCommentNum() { return commentNum; }
    public void setCommentNum(long commentNum) { this.commentNum = commentNum; }
    public long getLikeNum() { return likeNum; }
    public void setLikeNum(long likeNum) { this.likeNum = likeNum; }
    public long getIsLike() { return isLike; }
    public void setIsLike(long isLike) { this.isLike = isLike; }
    /** Same flag as isLike, under the name the course document screens use. */
    public void setLike(long isLike) { this.isLike = isLike; }
}
