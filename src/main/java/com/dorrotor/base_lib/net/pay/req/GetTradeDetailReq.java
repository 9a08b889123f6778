package com.dorrotor.base_lib.net.pay.req;

/**
 * Request body of the trade detail (and of the member coupon of a trade): the trade's id.
 */
public class GetTradeDetailReq {
    private long tradeId;

    public GetTradeDetailReq(long tradeId) {
        this.tradeId = tradeId;
    }

    public long getTradeId() {
        return tradeId;
    }
}
