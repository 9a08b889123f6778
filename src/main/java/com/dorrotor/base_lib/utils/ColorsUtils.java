package com.dorrotor.base_lib.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours given by the backend as strings ("#RRGGBB", "#AARRGGBB", with or without '#').
 */
public class ColorsUtils {

    /**
     * The colour, or defaultColor when the string is empty or no colour.
     */
    public static int parseColor(String color, int defaultColor) {
        String c = checkApiColor(color);
        if (c == null) {
            return defaultColor;
        }
        try {
            return Color.parseColor(c);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    public static boolean checkColorValid(String color) {
        String c = checkApiColor(color);
        if (c == null) {
            return false;
        }
        try {
            Color.parseColor(c);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The colour with its leading '#', null when empty.
     */
    public static String checkApiColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        String c = color.trim();
        return c.startsWith("#") ? c : "#" + c;
    }
}
