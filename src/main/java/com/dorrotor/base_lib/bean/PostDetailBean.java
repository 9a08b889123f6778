package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * A post as its detail screen shows it: its author, title and text, cover image, and its like
 * and comment counts. Handed between screens in an intent, so it is Serializable.
 */
public class PostDetailBean implements Serializable {

    private long postId;
    private int postType;
    private String title;
    private String contentBak;
    private String image;
    private long authorId;
    private String authorName;
    private String authorAvatar;
    private int followStatus;
    private boolean like;
    private int likeNum;
    private int commentNum;

    public long getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }

    public String getTitle() {
        return title;
    }

    public String getContentBak() {
        return contentBak;
    }

    public void setContentBak(String contentBak) {
        this.contentBak = contentBak;
    }

    public String getImage() {
        return image;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean getLike() {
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

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    private String introduction;
    private PostSeriesCourseBean seriesCourseDetail;

    public boolean isLike() {
        return like;
    }

    public String getIntroduction() {
        return introduction;
    }

    public PostSeriesCourseBean getSeriesCourseDetail() {
        return seriesCourseDetail;
    }
}
