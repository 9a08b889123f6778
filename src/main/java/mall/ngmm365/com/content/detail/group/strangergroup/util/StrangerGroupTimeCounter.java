package mall.ngmm365.com.content.detail.group.strangergroup.util;

import android.os.Handler;
import android.os.Looper;

import com.dorrotor.base_lib.event.EventBusX;

import mall.dorrotor.com.content.detail.group.strangergroup.util.TimeUpdateUnit;

/**
 * The one clock of the open-group rows: while started it posts TimeUpdateUnit.TEN_MILL_SEC every
 * 100 ms on the main thread (each row counts ten ticks to a second).
 */
public class StrangerGroupTimeCounter {

    private static final long TICK_MS = 100;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean running;

    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            EventBusX.post(TimeUpdateUnit.TEN_MILL_SEC);
            HANDLER.postDelayed(this, TICK_MS);
        }
    };

    /** Starts the clock; a second start while running changes nothing. */
    public static void start() {
        if (running) return;
        running = true;
        HANDLER.postDelayed(TICK, TICK_MS);
    }

    public static void end() {
        running = false;
        HANDLER.removeCallbacks(TICK);
    }
}
