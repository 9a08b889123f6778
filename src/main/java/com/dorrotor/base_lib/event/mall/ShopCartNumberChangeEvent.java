package com.dorrotor.base_lib.event.mall;

/**
 * Posted when the number of goods in the shop cart changes; screens showing the cart count reload it.
 */
public class ShopCartNumberChangeEvent {
}
