package com.dorrotor.base_lib.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.ralvavan.nicobox.R;

/**
 * Colours given by the backend as strings ("#RRGGBB", "#AARRGGBB", with or without '#').
 */
public class ColorsUtils {

    /** Backgrounds of the evaluation report cards, taken in turn by the card's position. */
    public static final int[] evaluationBgColors = {R.color.evaluation_report_bg_1, R.color.evaluation_report_bg_2,
            R.color.evaluation_report_bg_3, R.color.evaluation_report_bg_4};

    /** Text colours matching {@link #evaluationBgColors}, one for one. */
    public static final int[] evaluationTextColors = {R.color.evaluation_report_text_1, R.color.evaluation_report_text_2,
            R.color.evaluation_report_text_3, R.color.evaluation_report_text_4};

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
