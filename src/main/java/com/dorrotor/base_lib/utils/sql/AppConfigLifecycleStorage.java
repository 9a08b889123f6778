package com.dorrotor.base_lib.utils.sql;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values that live for one run of the app: held in memory, and cleared at each start (the splash
 * page calls clear), so a choice such as a closed placeholder lasts until the next launch.
 */
public final class AppConfigLifecycleStorage {

    private static final ConcurrentHashMap<String, Object> VALUES = new ConcurrentHashMap<>();

    private AppConfigLifecycleStorage() {
    }

    public static void putBoolean(String key, boolean value) {
        if (key != null) {
            VALUES.put(key, value);
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = key == null ? null : VALUES.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static void clear() {
        VALUES.clear();
    }
}
