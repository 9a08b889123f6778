package com.dorrotor.base_lib.net.bean;

import java.util.List;

/**
 * One category (star) of a math course with its courses: how many are learned, whether the course
 * is bought, its outline, and the category after it.
 */
public class CategoryCourseBean {

    private long courseId;
    private long categoryId;
    private String categoryName;
    private int levelType;
    private int learnedCount;
    private boolean isBuy;
    private long outlineId;
    private String courseFrontCover;
    private NextCategoryBean nextCategory;
    private List<MathCategoryDataListBean> dataList;

    public long getCourseId() {
        return courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getLevelType() {
        return levelType;
    }

    public int getLearnedCount() {
        return learnedCount;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public long getOutlineId() {
        return outlineId;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public NextCategoryBean getNextCategory() {
        return nextCategory;
    }

    public List<MathCategoryDataListBean> getDataList() {
        return dataList;
    }
}
