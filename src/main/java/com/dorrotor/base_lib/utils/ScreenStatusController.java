/*
 * Passes the system's screen-on and screen-off broadcasts to one listener through a receiver
 * registered on the application context. startListener registers the receiver and stopListener
 * removes it, and the registered flag makes a repeated call of either do nothing. The listener can
 * be replaced at any time, since it is read again on each broadcast.
 */
package com.dorrotor.base_lib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the screen is turned on or off, from the system's screen broadcasts,
 * between startListener and stopListener.
 */
public class ScreenStatusController {

    public interface ScreenStatusListener {
        void onScreenOn();

        void onScreenOff();
    }

    private final Context context;
    private ScreenStatusListener screenStatusListener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, broadcasts that arrive while the receiver is registered are
            // dropped.
            if (screenStatusListener == null || intent == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                screenStatusListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenStatusListener.onScreenOff();
            }
        }
    };

    public ScreenStatusController(Context context) {
        // The registration is tied to the application rather than to the caller's context, which
        // is used only when there is no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setScreenStatusListener(ScreenStatusListener screenStatusListener) {
        this.screenStatusListener = screenStatusListener;
    }

    public void startListener() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void stopListener() {
        // unregisterReceiver throws for a receiver that is not registered, so the flag makes a
        // stop without a start, or a second stop, do nothing.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
