/*
 * Holds four counts of the user's trades, one per waiting state: payment, shipping, signing and
 * rating. There are no setters or constructors, so each count stays 0 until something outside
 * fills it.
 */
package com.dorrotor.base_lib.net.pay.res;

/**
 * The user's trade counts by state.
 */
public class MyTradeNumRes {
    private int waitingPaymentNum;
    private int waitingSentGoodsNum;
    private int waitingSignedNum;
    private int waitingRateNum;

    public int getWaitingPaymentNum() {
        return waitingPaymentNum;
    }

    public int getWaitingSentGoodsNum() {
        return waitingSentGoodsNum;
    }

    public int getWaitingSignedNum() {
        return waitingSignedNum;
    }

    public int getWaitingRateNum() {
        return waitingRateNum;
    }
}
