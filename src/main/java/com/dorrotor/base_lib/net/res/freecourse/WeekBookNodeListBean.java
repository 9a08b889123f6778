/*
 * Mutable holder of one book and its nodes, one NodeBean each; every field has a plain getter and
 * setter, values pass through unchanged, and unset fields read as 0, false or null.
 */
package com.dorrotor.base_lib.net.res.freecourse;

import java.util.List;

/**
 * One book of the weekly book course with its audio nodes.
 */
public class WeekBookNodeListBean {
    private long courseId;
    private String courseTitle;
    private long categoryId;
    private String categoryName;
    private String categorySubName;
    private String categoryFrontCover;
    /**
     * An id kept as a String while categoryId is a long, so the two cannot be compared without
     * conversion.
     */
    private String categoryRichTextId;
    /**
     * Same int field as in WeekBookListRes.CategoryListBean; no meaning or range is enforced here.
     */
    private int preStatus;
    /**
     * Own copy of the subscribe flag; setting it here does not change the flag on a
     * WeekBookListRes, so each object must be updated separately.
     */
    private boolean subscribe;
    /**
     * Nodes in list order; null until set, and stored and returned without copying.
     */
    private List<NodeBean> dataList;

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

    public String getCategoryRichTextId() {
        return categoryRichTextId;
    }

    public void setCategoryRichTextId(String categoryRichTextId) {
        this.categoryRichTextId = categoryRichTextId;
    }

    public int getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(int preStatus) {
        this.preStatus = preStatus;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public List<NodeBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<NodeBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One audio node; relaId, title, tag, duration, playPercent and type share names with
     * ChildcareNodeBean.
     */
    public static class NodeBean {
        private long relaId;
        /**
         * An int, unlike relaId's long and the long sourceId of CourseRelaWebVO, so copying a long
         * source id in needs a cast.
         */
        private int sourceId;
        private String title;
        private String tag;
        /**
         * Duration as text; no parsing or unit is applied here.
         */
        private String duration;
        /**
         * Held as float where ChildcareNodeBean uses double, so assigning a value from there needs
         * a cast.
         */
        private float playPercent;
        private int type;

        public long getRelaId() {
            return relaId;
        }

        public void setRelaId(long relaId) {
            this.relaId = relaId;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
