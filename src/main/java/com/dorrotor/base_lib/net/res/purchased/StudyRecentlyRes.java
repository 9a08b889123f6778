/*
 * Carries the recently studied list: totalNumber and ListBean rows, each naming a course, the
 * section last studied, its media type, duration, play progress and the links that open it.
 * ListBean implements ICourseItemBean, so these rows share the course-card interface with
 * LatestPurchaseRes.ListBean and can be read through getCourseId, getTitle and getLinkURL alone.
 * All fields are boxed or references with public setters, so any of them may be null and any may
 * be changed after parsing.
 */
package com.dorrotor.base_lib.net.res.purchased;

import java.util.List;

/**
 * 最近学习列表.
 */
public class StudyRecentlyRes {
    private Integer totalNumber;
    private List<ListBean> list;

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only courseId, title and linkURL are reachable through ICourseItemBean. specialLinkURL,
     * cellCourseLearnDomain and the section fields need the concrete type.
     */
    public static class ListBean implements ICourseItemBean {
        /** 业务类型, 同已购列表 */
        private Integer bizType;
        private Integer courseType;
        /** 1 图文, 2 音频, 3 视频 */
        private Integer sourceType;
        private Long courseId;
        private Long relaId;
        /** 最近学的那一节 */
        private String relaTitle;
        /**
         * contentId is a String while the other ids here are Long, so it cannot be compared with
         * them without a conversion.
         */
        private String contentId;
        private Long categoryId;
        private Long topicId;
        private Long sourceId;
        /**
         * Each of these ids is a nullable Long. Unboxing one into a long when the answer omitted
         * it throws NullPointerException.
         */
        private Long seriesCourseId;
        private String title;
        private String frontCover;
        private String squareFrontCover;
        /** 时长, 秒 */
        private Long duration;
        /** 已播比例, 0..1 */
        private Double playPercent;
        private String linkURL;
        /**
         * specialLinkURL sits beside linkURL, but only linkURL is exposed through ICourseItemBean,
         * so code that works through the interface never sees it.
         */
        private String specialLinkURL;
        private String bizSymbol;
        private String cellCourseLearnDomain;

        public Integer getBizType() {
            return bizType;
        }

        public void setBizType(Integer bizType) {
            this.bizType = bizType;
        }

        public Integer getCourseType() {
            return courseType;
        }

        public void setCourseType(Integer courseType) {
            this.courseType = courseType;
        }

        /**
         * sourceType uses the 1, 2 and 3 codes in the field comment. Any other value, or null,
         * falls outside that list.
         */
        public Integer getSourceType() {
            return sourceType;
        }

        public void setSourceType(Integer sourceType) {
            this.sourceType = sourceType;
        }

        public Long getCourseId() {
            return courseId;
        }

        public void setCourseId(Long courseId) {
            this.courseId = courseId;
        }

        public Long getRelaId() {
            return relaId;
        }

        public void setRelaId(Long relaId) {
            this.relaId = relaId;
        }

        public String getRelaTitle() {
            return relaTitle;
        }

        public void setRelaTitle(String relaTitle) {
            this.relaTitle = relaTitle;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public Long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
        }

        public Long getTopicId() {
            return topicId;
        }

        public void setTopicId(Long topicId) {
            this.topicId = topicId;
        }

        public Long getSourceId() {
            return sourceId;
        }

        public void setSourceId(Long sourceId) {
            this.sourceId = sourceId;
        }

        public Long getSeriesCourseId() {
            return seriesCourseId;
        }

        public void setSeriesCourseId(Long seriesCourseId) {
            this.seriesCourseId = seriesCourseId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public String getSquareFrontCover() {
            return squareFrontCover;
        }

        public void setSquareFrontCover(String squareFrontCover) {
            this.squareFrontCover = squareFrontCover;
        }

        public Long getDuration() {
            return duration;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        /**
         * Played seconds follow from duration and this fraction. A duration of 600 with
         * playPercent 0.25 gives 150 seconds, or 25 percent of a progress bar. Both values are
         * boxed, so check each for null before multiplying.
         */
        public Double getPlayPercent() {
            return playPercent;
        }

        public void setPlayPercent(Double playPercent) {
            this.playPercent = playPercent;
        }

        public String getLinkURL() {
            return linkURL;
        }

        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
        }

        public String getSpecialLinkURL() {
            return specialLinkURL;
        }

        public void setSpecialLinkURL(String specialLinkURL) {
            this.specialLinkURL = specialLinkURL;
        }

        public String getBizSymbol() {
            return bizSymbol;
        }

        public void setBizSymbol(String bizSymbol) {
            this.bizSymbol = bizSymbol;
        }

        public String getCellCourseLearnDomain() {
            return cellCourseLearnDomain;
        }

        public void setCellCourseLearnDomain(String cellCourseLearnDomain) {
            this.cellCourseLearnDomain = cellCourseLearnDomain;
        }
    }
}
