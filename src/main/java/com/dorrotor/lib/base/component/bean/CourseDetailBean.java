/*
 * Serializable holder for what a course detail screen needs: ids, purchase flag, topic, cover and
 * title strings, mini-program and game links. It is made up mostly of getters and setters, but a
 * few methods derive values. courseBizType drives the knowledge, free-knowledge and follow-read
 * checks, and type decides which sub-item id a comment request gets. Because it implements
 * Serializable with no transient fields, the whole object can travel in a Bundle or Intent extra.
 */
package com.dorrotor.lib.base.component.bean;

import java.io.Serializable;

/**
 * 课程详情页面信息
 */
public class CourseDetailBean implements Serializable {
    /**
     * The long ids default to 0 until a setter or deserialization fills them.
     */
    private long id;
    /**
     * Separate from courseBizType; here it is read by getType, toString and the comment-request
     * sub-item rule.
     */
    private int type;
    private long subItemId;
    /**
     * The getter is isBuy() and the setter setBuy(), so the field name differs from the property
     * name.
     */
    private boolean isBuy;
    private long topicId;
    //课程类型: 1 知识课  5 免费知识课  10 跟读课
    private int courseBizType;
    private String courseSymbol;
    /**
     * Kept as a String, unlike the numeric id.
     */
    private String detailId;
    private long sourceId;
    private String frontCover;
    /**
     * An int rather than a boolean; no value is interpreted in this class.
     */
    private int isEnd;
    private int periods;
    private String subscribersStr;
    private String wxappId;
    private String liteUrl;
    private String gameUrl;
    private String gameImage;//游戏封面图片
    // 课程封面
    private String courseFrontCover;
    // 课程标题
    private String courseTitle;


    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameImage() {
        return gameImage;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public long getSubItemId() {
        return subItemId;
    }

    /**
     * 评论请求使用的子课程ID，type为1时不传子课程ID
     */
    public long getSubItemIdForKnowledgeCommentRequest() {
        // When type is 1 the comment request must not carry a sub-course id, so 0 is returned
        // instead. For example, type 1 with subItemId 42 gives 0, while type 2 with subItemId 42
        // gives 42.
        if (type == 1) {
            return 0;
        }
        return subItemId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getCourseBizType() {
        return courseBizType;
    }

    public void setCourseBizType(int courseBizType) {
        this.courseBizType = courseBizType;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }

    /**
     * Each check compares courseBizType with one code, so at most one is true. Any other value,
     * including the default 0, makes all three false.
     */
    public boolean isKnowledge() {
        return courseBizType == 1;
    }

    public boolean isFreeKnowledge() {
        return courseBizType == 5;
    }

    public boolean isFollowRead() {
        return courseBizType == 10;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public void setCourseFrontCover(String courseFrontCover) {
        this.courseFrontCover = courseFrontCover;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getWxappId() {
        return wxappId;
    }

    public void setWxappId(final String wxappId) {
        this.wxappId = wxappId;
    }

    public String getLiteUrl() {
        return liteUrl;
    }

    public void setLiteUrl(final String liteUrl) {
        this.liteUrl = liteUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out gameUrl, gameImage, courseFrontCover and courseTitle. Only courseSymbol,
        // detailId and frontCover are wrapped in quotes, and unset strings print as null.
        return "CourseDetailBean{" +
                "id=" + id +
                ", type=" + type +
                ", subItemId=" + subItemId +
                ", isBuy=" + isBuy +
                ", topicId=" + topicId +
                ", courseBizType=" + courseBizType +
                ", courseSymbol='" + courseSymbol + '\'' +
                ", detailId='" + detailId + '\'' +
                ", sourceId=" + sourceId +
                ", frontCover='" + frontCover + '\'' +
                ", isEnd=" + isEnd +
                ", periods=" + periods +
                ", subscribersStr=" + subscribersStr +
                ", wxappId=" + wxappId +
                ", liteUrl=" + liteUrl +
                '}';
    }
}
