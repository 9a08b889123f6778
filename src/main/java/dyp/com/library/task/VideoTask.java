package dyp.com.library.task;

import android.os.Handler;
import android.os.Looper;

/**
 * A job of a video view run on the main thread after a delay, once or then again every period.
 */
public abstract class VideoTask implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;
    private final long period;

    /**
     * @param period 0 or less runs the action once per start; more repeats it at that interval (ms)
     */
    protected VideoTask(Runnable action, long period) {
        this.action = action;
        this.period = period;
    }

    /**
     * (Re)starts the task: a pending run is dropped and the action runs after delay ms.
     */
    public void start(long delay) {
        cancel();
        handler.postDelayed(this, Math.max(0, delay));
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
        if (period > 0) {
            handler.postDelayed(this, period);
        }
    }
}
