/*
 * Builds a paged post query in one of two ways. The four-argument constructor serves a tag
 * listing. The empty constructor plus setters serves other listings, but the setters cover topic
 * id and order and not tag id. Any field never set stays 0.
 */
package com.dorrotor.base_lib.net.req;

/**
 * One page of posts of a kind (searchType 3: a tag, 5: a topic), in an order (1: latest, 2: hot).
 */
public class PostListReq {

    private int searchType;
    private long tagId;
    private long topicId;
    private int orderType;
    private int pageNumber;
    private int pageSize;

    public PostListReq() {
    }

    /**
     * Leaves topicId and orderType at 0. The searchType passed here decides whether the tag id
     * applies, for example 3 for a tag per the class comment.
     */
    public PostListReq(int searchType, long tagId, int pageNumber, int pageSize) {
        this.searchType = searchType;
        this.tagId = tagId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
