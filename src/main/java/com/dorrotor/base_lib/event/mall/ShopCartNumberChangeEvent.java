package com.dorrotor.base_lib.event.mall;

/**
 * Posted when the number of goods in the shop cart changes; screens showing the cart count reload it.
 */
public class ShopCartNumberChangeEvent {

    private int shopCartNumber;

    public ShopCartNumberChangeEvent() {
    }

    public ShopCartNumberChangeEvent(int shopCartNumber) {
        this.shopCartNumber = shopCartNumber;
    }

    /** The new number of goods in the cart. */
    public int getShopCartNumber() {
        return shopCartNumber;
    }
}
