package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.notify.OpenNotifyEvent;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the system notification settings of this app. Each caller type gets its own request code,
 * so that the page that asked can tell (hasType) that the user came back from the settings.
 */
public class PermissionPageUtils {

    private static final int BASE_REQUEST_CODE = 0x5100;
    private static final Map<String, Integer> TYPE_CODES = new HashMap<>();

    private final Context context;

    public PermissionPageUtils(Context context) {
        this.context = context;
    }

    private static synchronized int codeOf(String type) {
        Integer code = TYPE_CODES.get(type);
        if (code == null) {
            code = BASE_REQUEST_CODE + TYPE_CODES.size();
            TYPE_CODES.put(type, code);
        }
        return code;
    }

    /** True when the request code is one that this class gave to a notification settings trip. */
    public boolean hasType(int requestCode) {
        synchronized (PermissionPageUtils.class) {
            return TYPE_CODES.containsValue(requestCode);
        }
    }

    /**
     * Opens the app's notification settings (the app details page before Android 8). With a
     * launcher, the result goes to it; otherwise an activity context is asked for a result under
     * the type's code, and any other context just starts the page.
     */
    public void jumpNotificationSettingPage(String type, ActivityResultLauncher<Intent> launcher) {
        if (context == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (launcher != null) {
            launcher.launch(intent);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, codeOf(type));
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The request code of the weekly book's trip to the notification settings. */
    private static final int WEEK_BOOK_REQUEST_CODE = 1346;

    static {
        TYPE_CODES.put("weekBook", WEEK_BOOK_REQUEST_CODE);
    }

    /**
     * Back from the notification settings of the trip under requestCode: when notifications are
     * now on, asks the screen of its type to subscribe (OpenNotifyEvent).
     */
    public void sendEvent(int requestCode) {
        if (!AppUtils.isEnableNotification()) {
            return;
        }
        synchronized (PermissionPageUtils.class) {
            for (Map.Entry<String, Integer> entry : TYPE_CODES.entrySet()) {
                if (entry.getValue() == requestCode) {
                    EventBusX.post(new OpenNotifyEvent(entry.getKey()));
                    return;
                }
            }
        }
    }
}
