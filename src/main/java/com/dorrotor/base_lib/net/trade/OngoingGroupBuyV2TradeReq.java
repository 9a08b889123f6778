package com.dorrotor.base_lib.net.trade;

/**
 * Request body of a user's ongoing group-buy (v2) trades.
 */
public class OngoingGroupBuyV2TradeReq {
    private long userId;

    public OngoingGroupBuyV2TradeReq(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
