/*
 * Holds one post's full detail: the author, the text, the media (scroll images, tagged images and
 * video), linked goods, courses and topics, mentioned users, and per-viewer flags such as like,
 * follow and collect. Most fields are read-only; only contentBak, followStatus, like, likeNum,
 * commentNum and accessNum have setters, so those are the values that can change on an object
 * already shown. Java serialization of the whole object works only if every nested element type in
 * its lists and course fields is itself Serializable. hasVideo is the one method that derives a
 * value, working out from the two video fields whether the post counts as having a video.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * A post as its detail screen shows it: its author, title and text, cover image, and its like
 * and comment counts. Handed between screens in an intent, so it is Serializable.
 */
public class PostDetailBean implements Serializable {

    /**
     * A boxed Long, so it is null when absent, and unboxing it to a long then throws.
     */
    private Long postId;
    private int postType;
    private String title;
    private String contentBak;
    private String image;
    private long authorId;
    private String authorName;
    private String authorAvatar;
    private int followStatus;
    /**
     * like and likeNum change independently, so after a like both setLike(true) and setLikeNum(n +
     * 1) must be called, for example taking 12 to 13.
     */
    private boolean like;
    private int likeNum;
    private int commentNum;

    public Long getPostId() {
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

    /**
     * getLike here and isLike further down return the same field, so either one can be used.
     */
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

    private java.util.ArrayList<String> scrollImage;
    private java.util.ArrayList<YouhaohuoImage> scrollTagImage;
    private java.util.ArrayList<YouhaohuoTagRelatedGoods> goods;
    private java.util.ArrayList<PostImageTagInfo> columnList;
    private com.dorrotor.base_lib.constant.PostCourseBean earlyCourseDetail;
    private java.util.ArrayList<PostTopicItem> topicInfoList;
    private java.util.ArrayList<PostTopicItem> parentChildTopicList;
    private java.util.ArrayList<PostUserItem> mentionList;
    /**
     * talent, light and collect are boxed Booleans, so each is null when absent, and using one
     * directly in an if throws a NullPointerException. Boolean.TRUE.equals treats null as false.
     */
    private Boolean talent;
    private Boolean light;
    private Boolean collect;
    private String createTime;
    private String videoUrl;
    private String videoCoverUrl;
    private String videoId;
    private String shareTitle;
    private String shareContent;
    private String shareImage;
    private String jumpUrl;
    private String authorIntro;
    private String babyName;
    private int isbaby;
    private long ageStageId;
    private String contentBakWithParentChildTopics;
    /**
     * accessNum is the only count in this later group with a setter, so it can be raised on the
     * held object, for example from 100 to 101, without another fetch.
     */
    private int accessNum;

    /**
     * Each list getter returns the stored ArrayList itself, so a caller that changes the list also
     * changes this object's list.
     */
    public java.util.ArrayList<String> getScrollImage() {
        return scrollImage;
    }

    public java.util.ArrayList<YouhaohuoImage> getScrollTagImage() {
        return scrollTagImage;
    }

    public java.util.ArrayList<YouhaohuoTagRelatedGoods> getGoods() {
        return goods;
    }

    public java.util.ArrayList<PostImageTagInfo> getColumnList() {
        return columnList;
    }

    public com.dorrotor.base_lib.constant.PostCourseBean getEarlyCourseDetail() {
        return earlyCourseDetail;
    }

    public java.util.ArrayList<PostTopicItem> getTopicInfoList() {
        return topicInfoList;
    }

    public java.util.ArrayList<PostTopicItem> getParentChildTopicList() {
        return parentChildTopicList;
    }

    public java.util.ArrayList<PostUserItem> getMentionList() {
        return mentionList;
    }

    public Boolean getTalent() {
        return talent;
    }

    public Boolean getLight() {
        return light;
    }

    public Boolean getCollect() {
        return collect;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getIsbaby() {
        return isbaby;
    }

    public long getAgeStageId() {
        return ageStageId;
    }

    public String getContentBakWithParentChildTopics() {
        return contentBakWithParentChildTopics;
    }

    public int getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(int accessNum) {
        this.accessNum = accessNum;
    }

    /** A post with a video shows the video in place of the picture banner. */
    public boolean hasVideo() {
        // TextUtils.isEmpty is true for null and for "", so either field being non-empty is
        // enough: videoUrl null with videoId "v1" gives true, and both null or empty gives false.
        return !android.text.TextUtils.isEmpty(videoUrl) || !android.text.TextUtils.isEmpty(videoId);
    }
}
