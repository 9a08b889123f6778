package com.dorrotor.base_lib.net.req;

/**
 * Asks whether the user has not ordered this trade type yet (first-order offer).
 */
public class QueryFirstOrderUserReq {

    private final int tradeType;
    private final long originNodeId;

    public QueryFirstOrderUserReq(int tradeType, long originNodeId) {
        this.tradeType = tradeType;
        this.originNodeId = originNodeId;
    }
}
