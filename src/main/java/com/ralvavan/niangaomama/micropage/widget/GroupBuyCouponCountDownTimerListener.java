package com.ralvavan.niangaomama.micropage.widget;

/**
 * Hears a group-buy coupon countdown tick and end.
 */
public interface GroupBuyCouponCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();
}
