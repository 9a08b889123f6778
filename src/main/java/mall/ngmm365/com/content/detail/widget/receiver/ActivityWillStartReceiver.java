package mall.ngmm365.com.content.detail.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that an activity price is about to start; the owner says what to do.
 */
public abstract class ActivityWillStartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        doOnReceive();
    }

    public abstract void doOnReceive();
}
