package com.dorrotor.app.person.me.component.business;

/**
 * The order, cart, coupon and wallet (or collection) entries of the me page.
 */
public interface PersonalBusinessListener {

    void openOrderPage();

    void openShopCartPage();

    void openCouponPage();

    void openMyWalletPage();

    void openCollectPage();
}
