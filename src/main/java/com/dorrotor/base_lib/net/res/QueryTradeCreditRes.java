package com.dorrotor.base_lib.net.res;

/**
 * Points that an order earned, doubled on a first order.
 */
public class QueryTradeCreditRes {

    private int creditValue;
    private boolean firstOrder;

    public int getCreditValue() {
        return creditValue;
    }

    public boolean isFirstOrder() {
        return firstOrder;
    }
}
