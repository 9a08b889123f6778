package com.dorrotor.base_lib.net.res;

/**
 * Counts of learning-box orders with unread changes: waiting for shipment and newly shipped.
 */
public class GetBoxTradeNotifyRes {
    private int waiting;
    private int sendGoods;

    public int getWaiting() {
        return waiting;
    }

    public int getSendGoods() {
        return sendGoods;
    }
}
