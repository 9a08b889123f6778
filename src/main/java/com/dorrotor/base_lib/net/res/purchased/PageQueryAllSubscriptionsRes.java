/*
 * Carries one page of the user's purchased subscriptions: totalNumber and a list of DataBean rows,
 * each describing one bought course with its type codes, covers, period counts and links. Every
 * field is boxed or a reference, so any of them is null when absent, and callers must check before
 * unboxing or iterating. DataBean does not implement ICourseItemBean, unlike the recent-study and
 * recent-purchase rows, so it cannot be passed where that interface is expected.
 */
package com.dorrotor.base_lib.net.res.purchased;

import java.util.List;

/**
 * 全部已购 (订阅) 分页列表.
 */
public class PageQueryAllSubscriptionsRes {
    private Integer totalNumber;
    private List<DataBean> data;

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Returns the stored list itself, not a copy. A null means no data was set, and changes made
     * through the returned list change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /** 业务类型: 1 知识课程, 3 学习盒子, 4 数学, 8 数学游戏, 9 单节课, 10 跟读, 13 系列课, 14 早教专栏 */
        private Integer bizType;
        /**
         * courseId is a boxed Long, so ids from different rows must be compared with equals, not
         * ==, which compares references.
         */
        private Long courseId;
        private Integer courseType;
        private Integer sourceType;
        private Long relationId;
        private String title;
        private String subTitle;
        private String frontCover;
        private String squareFrontCover;
        /** 总期数 (节数) */
        private Integer periods;
        /** 未学的期数 */
        private Integer notLearnNum;
        /**
         * Two links sit side by side: linkURL here and cellCourseLearnDomain below. The latter is
         * documented for single lessons, which is bizType 9 in the code list above.
         */
        private String linkURL;
        private String bizSymbol;
        /** 单节课的学习链接 */
        private String cellCourseLearnDomain;

        public Integer getBizType() {
            return bizType;
        }

        public void setBizType(Integer bizType) {
            this.bizType = bizType;
        }

        public Long getCourseId() {
            return courseId;
        }

        public void setCourseId(Long courseId) {
            this.courseId = courseId;
        }

        public Integer getCourseType() {
            return courseType;
        }

        public void setCourseType(Integer courseType) {
            this.courseType = courseType;
        }

        public Integer getSourceType() {
            return sourceType;
        }

        public void setSourceType(Integer sourceType) {
            this.sourceType = sourceType;
        }

        public Long getRelationId() {
            return relationId;
        }

        public void setRelationId(Long relationId) {
            this.relationId = relationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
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

        public Integer getPeriods() {
            return periods;
        }

        public void setPeriods(Integer periods) {
            this.periods = periods;
        }

        /**
         * With periods 10 and notLearnNum 3, seven of the ten periods have been learned. Both are
         * boxed, so either may be null, and subtracting them needs a null check first.
         */
        public Integer getNotLearnNum() {
            return notLearnNum;
        }

        public void setNotLearnNum(Integer notLearnNum) {
            this.notLearnNum = notLearnNum;
        }

        public String getLinkURL() {
            return linkURL;
        }

        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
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
