package com.dorrotor.base_lib.learn;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotor.base_lib.base.BaseApplication;

/**
 * Which version of the learn home the user chose in the settings: the old one (1) or the new one
 * (2, the default).
 */
public final class LearnUtil {

    private static final String SP_NAME = "learn_version";
    private static final String KEY_VERSION = "learn_home_version";

    private LearnUtil() {
    }

    private static SharedPreferences sp() {
        return BaseApplication.get().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean version1() {
        return sp().getInt(KEY_VERSION, 2) == 1;
    }

    public static void changeToVersion1() {
        sp().edit().putInt(KEY_VERSION, 1).apply();
    }

    public static void changeToVersion2() {
        sp().edit().putInt(KEY_VERSION, 2).apply();
    }
}
