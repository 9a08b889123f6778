package com.dorrotor.base_lib.utils;

/**
 * Drops repeated taps: a tap within {@value #GAP} ms of the last accepted one counts as a double
 * click.
 */
public final class DoubleClickUtil {

    private static final long GAP = 500;
    private static long lastClickTime;

    private DoubleClickUtil() {
    }

    /** True when this tap comes too soon after the last accepted one (and is to be ignored). */
    public static synchronized boolean doubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < GAP) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
