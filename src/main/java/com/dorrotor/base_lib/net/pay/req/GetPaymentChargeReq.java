package com.dorrotor.base_lib.net.pay.req;

/**
 * Creates a charge for a trade on a channel; fqNum is the Huabei instalment count (0 or -1 for none).
 */
public class GetPaymentChargeReq {
    private String channel;
    private int fqNum;
    private long tradeId;

    public GetPaymentChargeReq(String channel, int fqNum, long tradeId) {
        this.channel = channel;
        this.fqNum = fqNum;
        this.tradeId = tradeId;
    }
}
