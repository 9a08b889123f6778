/*
 * Carries one audio through the list player as a plain serializable value. The setters fill it,
 * and the is* checks read its kind from bizType and, for two kinds, bizTypeExpand1. equals and
 * hashCode match audios by relationId and contentId alone, so two beans count as the same audio
 * whatever their titles, progress or month.
 */
package com.dorrotor.lib.audioplayer.protocol.bean;

import java.io.Serializable;

/**
 * One audio of the list-audio player, as the backend's audio answers and the converters give it.
 * What kind of audio it is follows from bizType (1 paid knowledge column, 3 learn-course audio,
 * 5 free knowledge, 10 follow-read, 14 parent-child task) and, within a kind, bizTypeExpand1 (for
 * free knowledge the course symbol the play auth asks with: 1 childcare, 4 weekBook, 6 music venue,
 * 10 mom radio station, 10002 sleep story; for learn-course audio: 1 extends, 2 music, 3 early baby
 * care, 4 course module).
 */
public class AudioBean implements Serializable {

    /**
     * The values of bizType that the checks below compare against. Any other bizType, for example
     * 2, makes every check false.
     */
    public static final int BIZ_KNOWLEDGE = 1;
    public static final int BIZ_LEARN = 3;
    public static final int BIZ_FREE_KNOWLEDGE = 5;
    public static final int BIZ_FOLLOW_READ = 10;
    public static final int BIZ_PARENT_CHILD_TASK = 14;
    private long courseId;
    private String courseTitle;
    private String contentId;
    private long relationId;
    private int sourceId;
    private long categoryId;
    private String categoryName;
    private String name;
    private String title;
    private String parentName;
    private String frontCover;
    private String duration;
    /**
     * Where playback should start, as a share of the length from 0 to 1.
     * AudioPlayClient.preparePlayAudio(bean, percent) sets it, and it stays 0 until set.
     */
    private float playPercent;
    private int bizType;
    /**
     * Read only together with bizType: the same number means different things under different
     * kinds, so it is never checked on its own.
     */
    private int bizTypeExpand1;
    private String tagType;
    private long createTime;
    private long updateTime;
    private long publishDate;
    private String subtitle;
    private String tag;
    private int type;

    public boolean isKnowledge() {
        return bizType == BIZ_KNOWLEDGE;
    }

    public boolean isFreeKnowledge() {
        return bizType == BIZ_FREE_KNOWLEDGE;
    }

    /**
     * Needs both codes. For example, bizType 5 with bizTypeExpand1 1 gives true, while bizType 3
     * with bizTypeExpand1 1 gives false here and true in isLearnExtends.
     */
    public boolean isChildCare() {
        return isFreeKnowledge() && bizTypeExpand1 == 1;
    }

    public boolean isWeekbook() {
        return isFreeKnowledge() && bizTypeExpand1 == 4;
    }

    public boolean isParentingChannel() {
        return isFreeKnowledge() && bizTypeExpand1 == 10;
    }

    public boolean isSleepStory() {
        return isFreeKnowledge() && bizTypeExpand1 == 10002;
    }

    public boolean isFolowRead() {
        return bizType == BIZ_FOLLOW_READ;
    }

    public boolean isParentchildTask() {
        return bizType == BIZ_PARENT_CHILD_TASK;
    }

    /**
     * The learn checks reuse the numbers 1 to 4 also used under free knowledge, so the bizType
     * test is what keeps, say, expand 4 from being read as weekBook.
     */
    public boolean isLearnExtends() {
        return bizType == BIZ_LEARN && bizTypeExpand1 == 1;
    }

    public boolean isLearnMusic() {
        return bizType == BIZ_LEARN && bizTypeExpand1 == 2;
    }

    public boolean isLearnEarlyBabyCare() {
        return bizType == BIZ_LEARN && bizTypeExpand1 == 3;
    }

    public boolean isLearnCourseModuleAudio() {
        return bizType == BIZ_LEARN && bizTypeExpand1 == 4;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getBizTypeExpand1() {
        return bizTypeExpand1;
    }

    public void setBizTypeExpand1(int bizTypeExpand1) {
        this.bizTypeExpand1 = bizTypeExpand1;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Two beans are the same audio when they have the same content in the same relation.
     */
    @Override
    public boolean equals(Object o) {
        // Exact class is not required: instanceof lets a subclass instance equal a plain AudioBean
        // with the same ids.
        if (this == o) return true;
        if (!(o instanceof AudioBean)) return false;
        AudioBean that = (AudioBean) o;
        // Progress, titles, bizType and monthPhase are ignored, so a bean with updated playPercent
        // still equals the one the list holds. A null contentId equals only another null.
        return relationId == that.relationId
                && (contentId == null ? that.contentId == null : contentId.equals(that.contentId));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal beans hash alike. For example,
        // relationId 2 and a null contentId give 31 * 2 + 0 = 62.
        return 31 * Long.hashCode(relationId) + (contentId == null ? 0 : contentId.hashCode());
    }

    /** Month of an early-education song (null for other audio). */
    private Integer monthPhase;

    /**
     * Null unless set, and left out of equals and hashCode.
     */
    public Integer getMonthPhase() {
        return monthPhase;
    }

    public void setMonthPhase(Integer monthPhase) {
        this.monthPhase = monthPhase;
    }
}
