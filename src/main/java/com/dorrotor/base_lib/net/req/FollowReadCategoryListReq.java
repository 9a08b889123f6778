/*
 * Carries one page request of a follow-read course's audio list: course, optional parent category,
 * bizSymbol, page size, page number and sort type. All of them are fixed at construction.
 */
package com.dorrotor.base_lib.net.req;

/**
 * One page of a follow-read course's audios, under a parent category when one is given.
 */
public class FollowReadCategoryListReq {
    private long courseId;
    /**
     * Boxed, unlike courseId, so the caller can pass null when there is no parent category.
     */
    private Long parentCategoryId;
    private String bizSymbol;
    /**
     * size is the page size and currentPage the page number. Neither is checked, so 0 or negative
     * values are kept as given.
     */
    private int size;
    private int currentPage;
    private int sortType;

    public FollowReadCategoryListReq(long courseId, Long parentCategoryId, String bizSymbol, int size, int currentPage, int sortType) {
        this.courseId = courseId;
        this.parentCategoryId = parentCategoryId;
        this.bizSymbol = bizSymbol;
        this.size = size;
        this.currentPage = currentPage;
        this.sortType = sortType;
    }

    public long getCourseId() {
        return courseId;
    }

    public Long getParentCategoryId() {
        return parentCategoryId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public int getSize() {
        return size;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getSortType() {
        return sortType;
    }
}
