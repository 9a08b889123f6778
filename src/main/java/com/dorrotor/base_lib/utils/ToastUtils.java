/*
 * Shows toasts that are short or long, centred, or raised above a bottom tab bar. Every public
 * entry goes through show, which drops a null context or empty message, switches to the
 * application context, and does the toast work on the main thread through ThreadUtils. Overloads
 * without a context use Utils.getContext().
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts on the main thread through the application context. Empty messages show nothing.
 */
public final class ToastUtils {

    /**
     * The page has a bottom tab bar, so the toast sits higher.
     */
    public static final int HAS_BOTTOM_TAB = 1;

    /**
     * Any value other than HAS_BOTTOM_TAB leaves the toast at the system's default position.
     */
    public static final int NO_BOTTOM_TAB = 0;

    private ToastUtils() {
    }

    public static void toast(String msg) {
        show(Utils.getContext(), msg, Toast.LENGTH_SHORT, NO_BOTTOM_TAB, false);
    }

    public static void toast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, NO_BOTTOM_TAB, false);
    }

    public static void toast(String msg, int bottomTabType) {
        show(Utils.getContext(), msg, Toast.LENGTH_SHORT, bottomTabType, false);
    }

    public static void toast(Context context, String msg, int bottomTabType) {
        show(context, msg, Toast.LENGTH_SHORT, bottomTabType, false);
    }

    public static void toastLong(String msg) {
        show(Utils.getContext(), msg, Toast.LENGTH_LONG, NO_BOTTOM_TAB, false);
    }

    public static void toastLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG, NO_BOTTOM_TAB, false);
    }

    public static void toastInCenter(String msg) {
        show(Utils.getContext(), msg, Toast.LENGTH_SHORT, NO_BOTTOM_TAB, true);
    }

    /**
     * Shows only in a debuggable build.
     */
    public static void debugToast(String msg) {
        Context context = Utils.getContext();
        // FLAG_DEBUGGABLE is one bit of the flags mask, so the AND is nonzero only in a debuggable
        // build.
        if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            toast(context, msg);
        }
    }

    private static void show(Context context, String msg, int duration, int bottomTabType, boolean center) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The toast holds the application context, not an activity that may be gone by the time
        // the posted work runs. The given context is used when it has none.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ThreadUtils.runOnUiThread(() -> {
            Toast toast = Toast.makeText(appContext, msg, duration);
            // Centring is checked first, so a centred call ignores bottomTabType.
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else if (bottomTabType == HAS_BOTTOM_TAB) {
                // Bottom-centred, with a vertical offset of ScreenUtils.dp2px(appContext, 120) so
                // the toast sits above the tab bar.
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                        ScreenUtils.dp2px(appContext, 120));
            }
            toast.show();
        });
    }

    /**
     * The words shown when the viewer likes something.
     */
    public static String getLikeDesc() {
        return "点赞成功";
    }
}
