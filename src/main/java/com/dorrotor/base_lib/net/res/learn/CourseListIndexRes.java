/*
 * Holds a subject with its status, like flag, month phase and course list, plus the id of the next
 * subject so a screen can move on. Each CourseListBean mixes primitive and boxed fields. The boxed
 * ones can be null, so unboxing them without a check throws NullPointerException.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * A learn subject with its courses. status 1 formal, 10 preview; like 1 liked, 2 not.
 */
public class CourseListIndexRes {
    private long subjectId;
    private String subjectName;
    private int status;
    private int like;
    /**
     * A boxed Long, unlike the primitive subjectId, so null can mean there is no next subject;
     * assigning it to a long when null throws.
     */
    private Long nextSubjectId;
    private int monthPhase;
    private List<CourseListBean> courseList;

    public long getSubjectId() { return subjectId; }
    public String getSubjectName() { return subjectName; }
    public int getStatus() { return status; }
    public int getLike() { return like; }
    /**
     * Lets a screen update the like flag in place after a toggle.
     */
    public void setLike(int like) { this.like = like; }
    public Long getNextSubjectId() { return nextSubjectId; }
    public int getMonthPhase() { return monthPhase; }
    public List<CourseListBean> getCourseList() { return courseList; }

    /**
     * EarlyFirstLessonRes reuses this bean for its own course list, so a field change here affects
     * both answers.
     */
    public static class CourseListBean {
        private long courseId;
        private String title;
        private String detail;
        private int status;
        private String courseSymbol;
        /**
         * A boxed Integer, so it may be null; compare with equals or check for null rather than
         * unboxing.
         */
        private Integer bizType;
        private int courseProgress;
        private String frontCover;
        private String descUrl;
        /**
         * sourceId and relaId are boxed Longs that may be null, while courseId is a primitive that
         * reads 0 when absent.
         */
        private Long sourceId;
        private String contentId;
        private Long relaId;
        private int phaseType;
        private int signCount;
        private String ability;
        private String abilityTemplate;
        private String moduleAddress;

        public long getCourseId() { return courseId; }
        public String getTitle() { return title; }
        public String getDetail() { return detail; }
        public int getStatus() { return status; }
        public String getCourseSymbol() { return courseSymbol; }
        public Integer getBizType() { return bizType; }
        public int getCourseProgress() { return courseProgress; }
        public String getFrontCover() { return frontCover; }
        public String getDescUrl() { return descUrl; }
        public Long getSourceId() { return sourceId; }
        public String getContentId() { return contentId; }
        public Long getRelaId() { return relaId; }
        public int getPhaseType() { return phaseType; }
        public int getSignCount() { return signCount; }
        public String getAbility() { return ability; }
        public String getAbilityTemplate() { return abilityTemplate; }
        public String getModuleAddress() { return moduleAddress; }
    }
}
