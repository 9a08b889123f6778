package com.dorrotor.base_lib.knowledge.checkout;

/**
 * Tap on a row of the checkout list (course description, a discount row).
 */
public interface CheckoutListItemClickListener {
    void clickItem();
}
