package com.dorrotor.base_lib.net.req;

/**
 * One page of a course category's course list.
 */
public class CollegeCategoryCourseListReq {
    private int currentPage;
    private int pageSize;
    private long categoryId;

    public CollegeCategoryCourseListReq(int currentPage, int pageSize, long categoryId) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
    }
}
