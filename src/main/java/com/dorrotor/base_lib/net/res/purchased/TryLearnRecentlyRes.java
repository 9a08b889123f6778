/*
 * Carries the courses the user tried lately: totalNumber and ListBean rows, each with a business
 * type, a course id, titles and two covers. Every field is boxed or a reference and so is null
 * when absent.
 */
package com.dorrotor.base_lib.net.res.purchased;

import java.util.List;

/**
 * 最近试学 (试听) 的课程, 猜你想学.
 */
public class TryLearnRecentlyRes {
    private Integer totalNumber;
    private List<ListBean> list;

    /**
     * A boxed Integer that is null when omitted, so unbox it only after a null check.
     */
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
     * Unlike the other ListBean classes, this one neither implements ICourseItemBean nor holds a
     * link. It cannot be used where that interface is expected, and only bizType and courseId
     * identify its course.
     */
    public static class ListBean {
        private Integer bizType;
        private Long courseId;
        private String title;
        private String subTitle;
        private String frontCover;
        private String squareFrontCover;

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
    }
}
