/*
 * Click listener that passes a click on to onFilterClick only when at least clickInterval
 * milliseconds have passed since the last forwarded click; non-positive intervals fall back to one
 * second.
 */
package com.dorrotor.base_lib.utils;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

/**
 * 防过度点击控制，默认间隔1秒
 */
public abstract class FilterClickListener implements View.OnClickListener {

    private static final long CLICK_GAP = TimeUnit.SECONDS.toMillis(1);

    private long lastClickTime;

    private long clickInterval;

    public FilterClickListener() {
        this(CLICK_GAP);
    }

    public FilterClickListener(long clickInterval) {
        this.clickInterval = CLICK_GAP;

        if (clickInterval > 0) {
            this.clickInterval = clickInterval;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is tracked, including the ones filtered out below.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes, and dropped clicks leave it
        // unchanged. Example with 1000 ms: a click forwarded at t, one at t+400 dropped, one at
        // t+1000 forwarded.
        if (currentTime - lastClickTime >= clickInterval) {
            this.lastClickTime = currentTime;
            this.onFilterClick(v);
        }
    }

    public abstract void onFilterClick(View v);
}
