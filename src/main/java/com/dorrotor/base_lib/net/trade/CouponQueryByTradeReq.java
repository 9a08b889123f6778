/*
 * Serializable request body whose only field is a trade id, set once in the constructor.
 */
package com.dorrotor.base_lib.net.trade;

import java.io.Serializable;

public class CouponQueryByTradeReq implements Serializable {
    private long tradeId;

    public CouponQueryByTradeReq(long tradeId) {
        this.tradeId = tradeId;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }
}
