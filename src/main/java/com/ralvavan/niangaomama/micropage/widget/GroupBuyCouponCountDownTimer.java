package com.ralvavan.niangaomama.micropage.widget;

import android.os.CountDownTimer;

/**
 * A countdown of a group-buy coupon popup or of a coupon's time left, told to its listener.
 */
public class GroupBuyCouponCountDownTimer extends CountDownTimer {

    private final GroupBuyCouponCountDownTimerListener listener;

    public GroupBuyCouponCountDownTimer(long millisInFuture, long countDownInterval, GroupBuyCouponCountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
