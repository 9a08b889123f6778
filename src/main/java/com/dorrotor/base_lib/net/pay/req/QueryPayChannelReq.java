package com.dorrotor.base_lib.net.pay.req;

/**
 * The payment channels offered for a trade.
 */
public class QueryPayChannelReq {
    private long tradeId;

    public QueryPayChannelReq(long tradeId) {
        this.tradeId = tradeId;
    }
}
