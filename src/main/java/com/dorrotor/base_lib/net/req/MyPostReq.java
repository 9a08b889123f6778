package com.dorrotor.base_lib.net.req;

/**
 * One page of the posts that userId published.
 */
public class MyPostReq {

    private int pageNumber;
    private int pageSize;
    private long userId;

    public MyPostReq(int pageNumber, int pageSize, long userId) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}
