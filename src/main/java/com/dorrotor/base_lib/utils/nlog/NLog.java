/*
 * Forwards messages to the Logger library at debug, error, info, verbose, warning and wtf levels,
 * and as JSON or XML, or to android.util.Log for info. It does so only while LOG_SWITCH is true;
 * otherwise every call returns without doing anything.
 */
package com.dorrotor.base_lib.utils.nlog;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * 日志打印
 */
public class NLog {

    /**
     * Starts false, so all output is off until this flag is set. Being protected static, it can be
     * changed from the same package or from a subclass, and the change affects every caller at
     * once.
     */
    protected static boolean LOG_SWITCH =   false;

    public static void log(String tag, String msg){
        if(LOG_SWITCH){
            Logger.log(Logger.DEBUG, tag, msg, null);
        }
    }

    public static void d(String message, Object... args) {
        if (LOG_SWITCH) {
            Logger.d(message, args);
        }
    }

    public static void d(Object object) {
        if (LOG_SWITCH) {
            Logger.d(object);
        }
    }

    public static void e(String message, Object... args) {
        if (LOG_SWITCH) {
            // Passes null as the throwable, so this overload logs the formatted message at error
            // level with no exception attached.
            Logger.e(null, message, args);
        }
    }

    public static void e(Throwable throwable, String message, Object... args) {
        if (LOG_SWITCH) {
            Logger.e(throwable, message, args);
        }
    }

    public static void i(String message, Object... args) {
        if (LOG_SWITCH) {
            Logger.i(message, args);
        }
    }

    public static void v(String message, Object... args) {
        if (LOG_SWITCH) {
            Logger.v(message, args);
        }
    }

    public static void w(String message, Object... args) {
        if (LOG_SWITCH) {
            Logger.w(message, args);
        }
    }

    public static void wtf(String message, Object... args) {
        if (LOG_SWITCH) {
            Logger.wtf(message, args);
        }
    }

    public static void json(String json) {
        if (LOG_SWITCH) {
            Logger.json(json);
        }
    }

    public static void xml(String xml) {
        if (LOG_SWITCH) {
            Logger.xml(xml);
        }
    }

    public static void info(String tag, String log) {
        if (LOG_SWITCH) {
            // Empty or null messages are dropped before they reach Log.d.
            if (!TextUtils.isEmpty(log)) {
                Log.d(tag, log);
            }
        }
    }
}
