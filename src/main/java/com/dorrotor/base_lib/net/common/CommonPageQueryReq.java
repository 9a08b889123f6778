/*
 * Mutable request body for paging; the constructor sets both numbers and the setters let one
 * object be reused, for example by moving pageNumber from 1 to 2 for the next page.
 */
package com.dorrotor.base_lib.net.common;

/**
 * 通用分页查询: 页码 (从 1 起) 与每页条数.
 */
public class CommonPageQueryReq {
    private int pageNumber;
    private int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public CommonPageQueryReq(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
