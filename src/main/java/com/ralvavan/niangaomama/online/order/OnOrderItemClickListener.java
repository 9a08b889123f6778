package com.ralvavan.niangaomama.online.order;

/**
 * Told when an order row has been sent to customer service.
 */
public interface OnOrderItemClickListener {
    void onItemClick();
}
