package com.dorrotor.base_lib.net.feedstream.bean;

/**
 * Asks for a page of the home feed, of a feed column and after a time id when they are set.
 */
public class FeedStreamReq {
    private int currentPage;
    private int pageSize;
    private String feedColumnId;
    private String timeId;

    public FeedStreamReq(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public void setFeedColumnId(String feedColumnId) {
        this.feedColumnId = feedColumnId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }
}
