/*
 * Fixes a paged follow-read request at construction. The constructor sets the business symbol,
 * course id, page size and current page, and the class offers only getters, so asking for another
 * page needs a new object.
 */
package com.dorrotor.base_lib.net.req;

/**
 * One page of the user's own follow-read recordings of a course.
 */
public class MyFollowReadListReq {
    private String bizSymbol;
    private long courseId;
    private int pageSize;
    private int currentPage;

    /**
     * pageSize comes before currentPage. Both are int, so swapping them at a call site still
     * compiles.
     */
    public MyFollowReadListReq(String bizSymbol, long courseId, int pageSize, int currentPage) {
        this.bizSymbol = bizSymbol;
        this.courseId = courseId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
