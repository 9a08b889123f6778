package com.dorrotor.base_lib.base.rx;

import android.os.Handler;
import android.os.Looper;

/**
 * Merges refresh requests that come close together (a login change that also changes the baby,
 * for instance) into one refresh: each request restarts a short wait, and the registered refresh
 * runs once the requests have stopped for that long.
 */
public class RefreshDebounce {

    private static final long DELAY_MS = 300L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable refresher;
    private final Runnable fire = () -> {
        Runnable r = refresher;
        if (r != null) {
            r.run();
        }
    };

    public void register(Runnable refresher) {
        this.refresher = refresher;
    }

    public void callRefresh() {
        if (refresher == null) {
            return;
        }
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, DELAY_MS);
    }

    /**
     * Drops the refresh and any request still waiting.
     */
    public void unRegister() {
        handler.removeCallbacks(fire);
        refresher = null;
    }
}
