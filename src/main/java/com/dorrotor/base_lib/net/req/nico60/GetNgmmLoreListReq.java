/*
 * Carries the page, the page size and a course symbol, each set through its own setter; the
 * numbers are long and stay 0 until set.
 */
package com.dorrotor.base_lib.net.req.nico60;

/**
 * One page of a course's lore (short video) list.
 */
public class GetNgmmLoreListReq {
    private long currentPage;
    private long pageSize;
    /**
     * Null until set; it names which course's lore list is asked for.
     */
    private String courseSymbol;

    public long getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
