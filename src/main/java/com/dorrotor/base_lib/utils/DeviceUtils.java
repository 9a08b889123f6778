/*
 * Gives the process name, taken from Application on Android P and above and otherwise from
 * /proc/self/cmdline. Makes a device id once and keeps it in the private "base_device"
 * preferences, so later calls read it back. Tells whether WeChat is installed by looking up its
 * package.
 */
package com.dorrotor.base_lib.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device facts: process name, a stable device id, installed apps.
 */
public final class DeviceUtils {

    private static final String PREF_NAME = "base_device";
    private static final String KEY_UUID = "device_uuid";

    private DeviceUtils() {
    }

    /**
     * The name of the current process.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // Only one read of at most 256 bytes is made, and the name ends at the first NUL byte.
            // An empty read returns -1, so the loop never runs and the result is "".
            byte[] buffer = new byte[256];
            int len = in.read(buffer);
            int end = 0;
            while (end < len && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            // Any failure to open or read the file gives null.
            return null;
        }
    }

    /**
     * A device id that stays the same across starts: made from the Android id when there is one,
     * else a random UUID, and kept in preferences once made.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceUuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty Android id, or this one fixed value, is handled as if there were none, so the
        // id falls back to a random UUID.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            // The same Android id always gives the same name-based UUID, so the id is made again
            // unchanged even after the preferences are cleared.
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        } else {
            uuid = UUID.randomUUID().toString();
        }
        // apply writes in the background. Two first calls running at once can each make an id, and
        // in the random case those ids differ.
        sp.edit().putString(KEY_UUID, uuid).apply();
        return uuid;
    }

    public static String getAppVersionName(Context context) {
        return AppUtils.getAppVersionName(context);
    }

    /**
     * True when WeChat is installed.
     */
    public static boolean isWeChatAvailable() {
        Context context = Utils.getContext();
        if (context == null) {
            return false;
        }
        try {
            // The lookup throws NameNotFoundException when the package is missing; flag 0 asks for
            // no extra package details.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
