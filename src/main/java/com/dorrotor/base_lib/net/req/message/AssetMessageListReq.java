/*
 * Fixes the user id and the paging in the constructor; only getters follow, so a request cannot
 * change after it is built.
 */
package com.dorrotor.base_lib.net.req.message;

/**
 * One page of the user's asset messages.
 */
public class AssetMessageListReq {

    private long userId;
    private int pageNumber;
    /**
     * Both values are stored as given, with no range check.
     */
    private int pageSize;

    public AssetMessageListReq(long userId, int pageNumber, int pageSize) {
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public long getUserId() {
        return userId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
