/*
 * Turns system connectivity broadcasts into listener calls that carry a network type, between a
 * start call and a stop call. The receiver field is the only state: it is non-null exactly while a
 * registration is live, so both calls can be repeated without effect.
 */
package dyp.com.library.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import dyp.com.library.utils.NetworkUtils;

/**
 * Tells the listener the new network type (NetworkUtils.getNetworkType) on each connectivity
 * change, from initNetworkMonitor until destroyNetworkMonitor.
 */
public class NetworkMonitor {

    private final Context context;
    private final OnNetworkChangeListener listener;
    private BroadcastReceiver receiver;

    public NetworkMonitor(Context context, OnNetworkChangeListener listener) {
        // Keeping the application context means registration and unregistration use the same
        // context, and no Activity is held by the monitor.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void initNetworkMonitor() {
        // A second call does nothing; registering a second receiver would deliver each change
        // twice.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (listener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // The type is read through the broadcast's own context parameter, which
                    // shadows the field here.
                    listener.onNetworkChange(NetworkUtils.getNetworkType(context));
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void destroyNetworkMonitor() {
        if (receiver != null) {
            try {
                // Unregistering a receiver that is no longer registered throws
                // IllegalArgumentException; it is swallowed so destroy can run more than once.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignore) {
                // not registered any more
            }
            // Clearing the field lets a later initNetworkMonitor register again.
            receiver = null;
        }
    }

    public interface OnNetworkChangeListener {

        void onNetworkChange(int networkType);
    }
}
