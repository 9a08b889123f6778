package com.dorrotor.base_lib.utils;

/**
 * Lenient number parsing.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The number in the text, or 0 when it is null or not a number.
     */
    public static long parseLong(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
