package com.dorrotor.base_lib.net.req;

/**
 * The three-order gift activity of a user; for the pay result pop-up also the trade just paid and
 * its payment in fen.
 */
public class ThreeOrderGiftReq {
    private long userId;
    private String tradeId;
    private Long payment;

    public ThreeOrderGiftReq(long userId) {
        this.userId = userId;
    }

    public ThreeOrderGiftReq(long userId, String tradeId, Long payment) {
        this.userId = userId;
        this.tradeId = tradeId;
        this.payment = payment;
    }

    public long getUserId() {
        return userId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public Long getPayment() {
        return payment;
    }
}
