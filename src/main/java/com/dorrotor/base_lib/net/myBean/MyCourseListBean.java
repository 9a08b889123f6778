/*
 * Describes a user's course list as one stage code in type plus a list of course items, each with
 * a title, identifiers, display flags and an order number. The only derived answer is isMathGame,
 * which tests an item's bizType; everything else is plain getters and setters.
 */
package com.dorrotor.base_lib.net.myBean;

import java.util.List;

public class MyCourseListBean {

    /**
     * 受基础参数影响，但不限于此
     * 11未开营阶段，12开营阶段， 13结营阶段
     * 选购课程：21具备购买资格【可购买】和不具备购买资格【不可购买】22课程进行中 23 课程已结课
     */
    private int type;


    /**
     * Nothing here initialises this list, so it is null until set; check before iterating.
     */
    private List<MyMathCourseItemBean> courseList;

    /**
     * Values are meant to follow the codes in the comment above type, but as a plain int nothing
     * here limits it to those codes.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MyMathCourseItemBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<MyMathCourseItemBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * Static nested, so items can be created without an enclosing MyCourseListBean instance.
     */
    public static class MyMathCourseItemBean {
        /**
         * 名称
         */
        private String title;

        /**
         * 00基础版 01进阶版
         */
        private int levelType;

        /**
         * 课程ID
         */
        private long courseId;

        /**
         * 课程层级ID
         */
        private long courseNodeId;

        /**
         * 课程图片
         */
        private String frontCover;

        /**
         * 是否领取礼包
         */

        private boolean displayGiftPackage;
        /**
         * 是否领取地址
         */
        private boolean displayAddress;
        /**
         * 课程排序
         */
        private long orderNo;
        /**
         * 专题编号
         */
        private long topicId;
        /**
         * Compared against 8 by isMathGame; other values are only stored.
         */
        private int bizType;

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public int getLevelType() {
            return levelType;
        }

        public void setLevelType(int levelType) {
            this.levelType = levelType;
        }

        public long getCourseNodeId() {
            return courseNodeId;
        }

        public void setCourseNodeId(long courseNodeId) {
            this.courseNodeId = courseNodeId;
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

        public boolean isDisplayAddress() {
            return displayAddress;
        }

        public void setDisplayAddress(boolean displayAddress) {
            this.displayAddress = displayAddress;
        }

        public boolean isDisplayGiftPackage() {
            return displayGiftPackage;
        }

        public void setDisplayGiftPackage(boolean displayGiftPackage) {
            this.displayGiftPackage = displayGiftPackage;
        }

        /**
         * Stored as given; nothing here sorts courseList by this value.
         */
        public long getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(long orderNo) {
            this.orderNo = orderNo;
        }

        public long getTopicId() {
            return topicId;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        /**
         * True only for bizType 8; the default 0 and every other value give false.
         */
        public boolean isMathGame() {
            return bizType == 8;
        }
    }
}
