package com.dorrotor.niangaomama.math.home.util;

/**
 * Tells a repeated click apart: a click within 500 ms of the last one counts as a double click.
 */
public class DoubleClickUtil {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static boolean doubleClick() {
        long now = System.currentTimeMillis();
        boolean repeated = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return repeated;
    }
}
