/*
 * Carries a page number and page size for a message list, fixed in the constructor with no check
 * on their range.
 */
package com.dorrotor.base_lib.net.req;

/**
 * One page of the message lists (comments, notifications).
 */
public class MessageReqParams {

    private int pageNumber;
    private int pageSize;

    public MessageReqParams(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
