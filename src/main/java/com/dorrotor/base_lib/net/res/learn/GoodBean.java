package com.dorrotor.base_lib.net.res.learn;

/**
 * The payment order that the cash-back page asks for: the cashier opens with its trade id.
 */
public class GoodBean {
    private long tradeId;

    public long getTradeId() {
        return tradeId;
    }
}
