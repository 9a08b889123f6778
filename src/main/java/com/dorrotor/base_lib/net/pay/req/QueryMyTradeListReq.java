package com.dorrotor.base_lib.net.pay.req;

/**
 * Request body of the user's trade list; callers fill it in.
 */
public class QueryMyTradeListReq {
    private int pageNumber;
    private int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
