/*
 * Holds one post's id, type, author, like state, image, texts, tags, goods flag and request ids,
 * plus a video cover, the baby's head picture, name and age text, comment and medal counts, and
 * the fields used by record lists. Most fields have only getters. Six values can be changed on the
 * held instance: likeNum, like, introduction, commentNum, medalNums and allContent, so a list can
 * update those in place without a new object.
 */
package com.dorrotor.base_lib.bean;

/**
 * One post of a community list, as the backend sends it.
 */
public class PostItemBean {

    private long postId;
    private int postType;
    private long authorId;
    private String authorAvatar;
    private String authorName;
    /**
     * Its getter is named isIsLight, which adds the is prefix to the field's own name.
     */
    private boolean isLight;
    private int likeNum;
    /**
     * like and likeNum have separate setters, so changing one never changes the other, and callers
     * must keep them in step.
     */
    private boolean like;
    private String image;
    private String introduction;
    private String title;
    /**
     * The tags arrive as one String, and nothing here splits them.
     */
    private String tags;
    private boolean goods;
    private String requestId;
    private String opsRequestMisc;

    public long getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorName() {
        return authorName;
    }

    public boolean isIsLight() {
        return isLight;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getTitle() {
        return title;
    }

    public String getTags() {
        return tags;
    }

    public boolean isGoods() {
        return goods;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    private String videoCoverUrl;
    private String babyHeadUrl;
    private String babyName;
    /**
     * Zero until set, and it can be changed through setCommentNum.
     */
    private int commentNum;
    private int medalNums;
    private String babyAgeDesc;

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getBabyHeadUrl() {
        return babyHeadUrl;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getMedalNums() {
        return medalNums;
    }

    public void setMedalNums(int medalNums) {
        this.medalNums = medalNums;
    }

    public String getBabyAgeDesc() {
        return babyAgeDesc;
    }

    // Fields of a record in the child-education record lists.
    private int playDay;
    /**
     * A raw long with no unit stated here, and nothing converts it.
     */
    private long onlineTime;
    private String allContent;
    private String courseInfo;
    private String videoId;
    /**
     * Null when absent, and getScrollImage returns this list itself, so changes made through the
     * getter show in the bean.
     */
    private java.util.List<String> scrollImage;

    public int getPlayDay() {
        return playDay;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public String getAllContent() {
        return allContent;
    }

    /**
     * Lets the full text be replaced, for example with a trimmed or expanded version, while every
     * other record field stays as it came.
     */
    public void setAllContent(String allContent) {
        this.allContent = allContent;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public String getVideoId() {
        return videoId;
    }

    public java.util.List<String> getScrollImage() {
        return scrollImage;
    }
}
