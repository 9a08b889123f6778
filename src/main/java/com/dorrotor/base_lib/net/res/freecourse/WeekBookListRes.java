/*
 * Mutable holder of the weekly book course head and its book list, with a nested type per book;
 * every field has a plain getter and setter, nothing is validated or computed, and unset fields
 * read as 0, false or null.
 */
package com.dorrotor.base_lib.net.res.freecourse;

import java.util.List;

/**
 * The weekly book course: its head (title, subscribers, whether the user subscribed) and its books.
 */
public class WeekBookListRes {
    private long courseId;
    private String title;
    private String subTitle;
    /**
     * A String, not a number, so its text is returned as it arrived.
     */
    private String subscribers;
    private boolean subscribe;
    /**
     * Books in list order; null until set, and the list is stored and returned without copying.
     */
    private List<CategoryListBean> categoryList;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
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

    public String getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(String subscribers) {
        this.subscribers = subscribers;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * One book entry; its id, name, sub name, cover and preStatus share names with the category
     * fields of WeekBookNodeListBean.
     */
    public static class CategoryListBean {
        private long categoryId;
        private String categoryName;
        private String categorySubName;
        private String categoryFrontCover;
        /**
         * An int code stored as is; this class gives it no meaning and no range check.
         */
        private int preStatus;
        /**
         * Plain long with no unit conversion here; 0 while unset.
         */
        private long onLineTime;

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

        public String getCategorySubName() {
            return categorySubName;
        }

        public void setCategorySubName(String categorySubName) {
            this.categorySubName = categorySubName;
        }

        public String getCategoryFrontCover() {
            return categoryFrontCover;
        }

        public void setCategoryFrontCover(String categoryFrontCover) {
            this.categoryFrontCover = categoryFrontCover;
        }

        public int getPreStatus() {
            return preStatus;
        }

        public void setPreStatus(int preStatus) {
            this.preStatus = preStatus;
        }

        public long getOnLineTime() {
            return onLineTime;
        }

        public void setOnLineTime(long onLineTime) {
            this.onLineTime = onLineTime;
        }
    }
}
