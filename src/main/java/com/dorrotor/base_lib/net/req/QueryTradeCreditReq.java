package com.dorrotor.base_lib.net.req;

/**
 * Asks for the points that the order at this origin node earned its user.
 */
public class QueryTradeCreditReq {

    private final long originNodeId;
    private final long userId;

    public QueryTradeCreditReq(long originNodeId, long userId) {
        this.originNodeId = originNodeId;
        this.userId = userId;
    }
}
