/*
 * Lets an object attach itself to, and detach from, the lifecycle of a Context that is a
 * LifecycleOwner, and removes itself from the owner when that owner is destroyed.
 */
package com.dorrotor.base_lib.base.lifecycle;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface NicoLifecycleObserver extends DefaultLifecycleObserver {

    /**
     * Returns null and registers nothing when the context is null or is not a LifecycleOwner.
     */
    default LifecycleOwner bindLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
            return lifecycleOwner;
        }
        return null;
    }

    default void unBindLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        owner.getLifecycle().removeObserver(this);
    }
}
