/*
 * A self-reposting Runnable on a main-looper Handler calls the task once a second while running is
 * true. start posts the first tick at once; stop clears the flag and removes pending ticks.
 */
package mall.ngmm365.com.gendu.play;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread once a second between start and stop (the take's clock).
 */
public class TicktokMonitor {

    private static final long INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                task.run();
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TicktokMonitor(Runnable task) {
        this.task = task;
    }

    public void start() {
        // The guard keeps a second start from posting a second chain of ticks, which would run the
        // task twice a second.
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
