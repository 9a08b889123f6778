package com.dorrotor.base_lib.net.goods;

/**
 * The mall a goods is sold in; its id is the cart item's source.
 */
public class GoodsMallVoBean {
    private int id;

    public int getId() {
        return id;
    }
}
