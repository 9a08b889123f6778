/*
 * Holds one post's data for display. Only the like count and the like flag can change after the
 * bean is filled, so a like tap can update a shown item in place; every other field has a getter
 * only.
 */
package com.dorrotor.base_lib.net.req.learn;

import java.util.List;

/**
 * One sign log (a post) shown under a course document.
 */
public class LearnSignlogBean {
    private long postId;
    private int postType;
    private long authorId;
    private String authorName;
    private String authorAvatar;
    private int idx;
    private long onlineTime;
    private String introduction;
    private List<String> scrollImage;
    private long commentNum;
    private long likeNum;
    private int isLike;
    private String courseName;
    private int coursePhaseMonth;
    private int coursePhaseLesson;

    public long getPostId() { return postId; }
    public int getPostType() { return postType; }
    public long getAuthorId() { return authorId; }
    public String getAuthorName() { return authorName; }
    public String getAuthorAvatar() { return authorAvatar; }
    public int getIdx() { return idx; }
    public long getOnlineTime() { return onlineTime; }
    public String getIntroduction() { return introduction; }
    public List<String> getScrollImage() { return scrollImage; }
    public long getCommentNum() { return commentNum; }
    public long getLikeNum() { return likeNum; }
    /**
     * The setters do not link likeNum and isLike: changing one leaves the other as it was, so a
     * caller that toggles a like sets both.
     */
    public void setLikeNum(long likeNum) { this.likeNum = likeNum; }
    /**
     * Returns the raw int flag, not a boolean, despite the is prefix; setLike stores whatever int
     * it is given, with no range check.
     */
    public int isLike() { return isLike; }
    public void setLike(int isLike) { this.isLike = isLike; }
    public String getCourseName() { return courseName; }
    public int getCoursePhaseMonth() { return coursePhaseMonth; }
    public int getCoursePhaseLesson() { return coursePhaseLesson; }
}
