package com.dorrotor.base_lib.net.res;

/**
 * Whether the user may buy at the civic price: 2 when the right holds.
 */
public class CivicPriceRightsBean {
    private int civicPriceRights;

    public int getCivicPriceRights() {
        return civicPriceRights;
    }
}
