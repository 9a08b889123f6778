package com.dorrotor.base_lib.permission;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw floating windows over other apps.
 */
public class FloatPermissionManager {

    private static final FloatPermissionManager INSTANCE = new FloatPermissionManager();

    public static FloatPermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
