package com.dorrotor.base_lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler that keeps no reference to an enclosing class: messages go to the callback given
 * here, so callers need not subclass Handler anonymously. Callers clear it with
 * removeCallbacksAndMessages(null) when their owner goes away.
 */
public class WeakHandler extends Handler {

    private final Callback callback;

    public WeakHandler() {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), null);
    }

    public WeakHandler(Looper looper) {
        this(looper, null);
    }

    public WeakHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
