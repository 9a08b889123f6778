package com.dorrotor.base_lib.net.pay.req;

/**
 * Tells the backend that the client saw a charge of a trade paid, and when.
 */
public class ClientCallbackReq {
    private long tradeId;
    private String chargeId;
    private String clientCallbackTime;

    public ClientCallbackReq(long tradeId, String chargeId, String clientCallbackTime) {
        this.tradeId = tradeId;
        this.chargeId = chargeId;
        this.clientCallbackTime = clientCallbackTime;
    }
}
