package com.dorrotor.base_lib.net.req;

/**
 * Asks for one micro page by its id.
 */
public class QueryMicroPageByPageIdReq {
    private long pageId;

    public QueryMicroPageByPageIdReq(long pageId) {
        this.pageId = pageId;
    }

    public long getPageId() {
        return pageId;
    }
}
