package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * Answer of a purchase (common buy).
 */
public class CommonBuyRes implements Serializable {
    /** 1 when the course was granted free and no payment follows. */
    private int isFree;
    /** The order to pay at the cashier otherwise. */
    private long orderNo;

    public int getIsFree() {
        return isFree;
    }

    public long getOrderNo() {
        return orderNo;
    }
}
