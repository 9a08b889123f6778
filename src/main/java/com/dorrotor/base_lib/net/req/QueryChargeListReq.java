package com.dorrotor.base_lib.net.req;

/**
 * Body of the rebate charge list request: the user, the kind of entries (in or out) and the page.
 */
public class QueryChargeListReq {
    private long userId;
    private int type;
    private int pageNumber;
    private int pageSize;

    public QueryChargeListReq(long userId, int type, int pageNumber, int pageSize) {
        this.userId = userId;
        this.type = type;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
