/*
 * Answers the knowledge-course recommendation with a showKnowledge flag and a list of
 * KnowledgeCourseBean entries, each with ids, titles, two covers and a recommendation line. Both
 * top-level fields are a boxed value or a reference and stay null when the answer omits them.
 */
package com.dorrotor.base_lib.net.res.purchased;

import java.util.List;

/**
 * 其他妈妈都在学: 知识课程推荐.
 */
public class QueryKnowledgeRecommendRes {
    private Boolean showKnowledge;
    private List<KnowledgeCourseBean> knowledgeCourseList;

    /**
     * Returns a Boolean, not a boolean. Using it directly in an if unboxes it and throws
     * NullPointerException when the flag is null, so test it with Boolean.TRUE.equals.
     */
    public Boolean getShowKnowledge() {
        return showKnowledge;
    }

    public void setShowKnowledge(Boolean showKnowledge) {
        this.showKnowledge = showKnowledge;
    }

    public List<KnowledgeCourseBean> getKnowledgeCourseList() {
        return knowledgeCourseList;
    }

    public void setKnowledgeCourseList(List<KnowledgeCourseBean> knowledgeCourseList) {
        this.knowledgeCourseList = knowledgeCourseList;
    }

    /**
     * Unlike the recent-study rows, this bean has no link field and does not implement
     * ICourseItemBean.
     */
    public static class KnowledgeCourseBean {
        private Integer bizType;
        private Long courseId;
        private String title;
        private String subTitle;
        /**
         * frontCover and squareFrontCover are two separate image fields. Nothing here falls back
         * from one to the other, so each may be null on its own.
         */
        private String frontCover;
        private String squareFrontCover;
        /** 推荐语 */
        private String recommendContent;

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

        public String getRecommendContent() {
            return recommendContent;
        }

        public void setRecommendContent(String recommendContent) {
            this.recommendContent = recommendContent;
        }
    }
}
