/*
 * Holds a follow-read course detail response: course titles, images, prices, topic id, purchase
 * state, status and a list of CategoryListBean entries. Every field has a plain getter and setter,
 * and nothing is derived or validated. CategoryListBean carries each category's id, titles, cover,
 * update count and newest flag.
 */
package com.dorrotor.base_lib.net.res;

import java.util.List;

public class FollowReadCourseDetailBean {

    private long courseId;

    private String courseTitle;

    private String courseSubTitle;

    private String courseFrontCover;

    /**
     * courseImageUrl and courseFrontCover are separate strings; each is set independently and
     * either may be null.
     */
    private String courseImageUrl;

    private long courseOriginPrice;

    /**
     * Prices are long values stored as received; the class neither compares them nor fixes a unit.
     */
    private long courseSalePrice;

    /**
     * courseTopicId is a long id kept apart from courseId; nothing here links the two.
     */
    private long courseTopicId;

    private boolean isBuy;

    /**
     * buyNum is a long here but an int in FollowReadCategoryDetailRes, so a value copied into that
     * class needs a narrowing cast.
     */
    private long buyNum;

    /**
     * courseUpdateNum is stored on its own and is not derived from the size of categoryList.
     */
    private int courseUpdateNum;

    /**
     * categoryList is null until set, and the setter keeps the caller's list reference, so later
     * changes to that list show through getCategoryList.
     */
    private List<CategoryListBean> categoryList;

    /**
     * courseDeatilId is a String id, unlike the long courseId.
     */
    private String courseDeatilId;

    /**
     * courseStatus is a plain int whose values this class does not interpret.
     */
    private int courseStatus;

    /**
     * isFree is an int, while isBuy and hasAudition are booleans that start false.
     */
    private int isFree;

    private boolean hasAudition;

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

    public String getCourseSubTitle() {
        return courseSubTitle;
    }

    public void setCourseSubTitle(String courseSubTitle) {
        this.courseSubTitle = courseSubTitle;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public void setCourseFrontCover(String courseFrontCover) {
        this.courseFrontCover = courseFrontCover;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public long getCourseOriginPrice() {
        return courseOriginPrice;
    }

    public void setCourseOriginPrice(long courseOriginPrice) {
        this.courseOriginPrice = courseOriginPrice;
    }

    public long getCourseSalePrice() {
        return courseSalePrice;
    }

    public void setCourseSalePrice(long courseSalePrice) {
        this.courseSalePrice = courseSalePrice;
    }

    public long getCourseTopicId() {
        return courseTopicId;
    }

    public void setCourseTopicId(long courseTopicId) {
        this.courseTopicId = courseTopicId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public long getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(long buyNum) {
        this.buyNum = buyNum;
    }

    public int getCourseUpdateNum() {
        return courseUpdateNum;
    }

    public void setCourseUpdateNum(int courseUpdateNum) {
        this.courseUpdateNum = courseUpdateNum;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public String getCourseDeatilId() {
        return courseDeatilId;
    }

    public void setCourseDeatilId(String courseDeatilId) {
        this.courseDeatilId = courseDeatilId;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public boolean isHasAudition() {
        return hasAudition;
    }

    public void setHasAudition(boolean hasAudition) {
        this.hasAudition = hasAudition;
    }

    /**
     * Static nested, so entries can be built without an outer instance.
     */
    public static class CategoryListBean {

        private long categoryId;

        private String categoryTitle;

        private String categorySubTitle;

        private String categoryFrontCover;

        /**
         * updateNum is a per-category count, separate from the course-level courseUpdateNum.
         */
        private int updateNum;

        /**
         * newestTag is false until set, so an entry without it is not marked newest.
         */
        private boolean newestTag;

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public String getCategorySubTitle() {
            return categorySubTitle;
        }

        public void setCategorySubTitle(String categorySubTitle) {
            this.categorySubTitle = categorySubTitle;
        }

        public String getCategoryFrontCover() {
            return categoryFrontCover;
        }

        public void setCategoryFrontCover(String categoryFrontCover) {
            this.categoryFrontCover = categoryFrontCover;
        }

        public int getUpdateNum() {
            return updateNum;
        }

        public void setUpdateNum(int updateNum) {
            this.updateNum = updateNum;
        }

        public boolean isNewestTag() {
            return newestTag;
        }

        public void setNewestTag(boolean newestTag) {
            this.newestTag = newestTag;
        }
    }
}
