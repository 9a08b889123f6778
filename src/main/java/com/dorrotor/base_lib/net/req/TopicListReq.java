package com.dorrotor.base_lib.net.req;

/**
 * One page of topics in an order (1: latest, 2: hot).
 */
public class TopicListReq {

    private final int orderType;
    private final int pageNumber;
    private final int pageSize;

    public TopicListReq(int orderType, int pageNumber, int pageSize) {
        this.orderType = orderType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
