package com.dorrotor.base_lib.utils;

import java.util.Calendar;

/**
 * Date checks on year, month (1-12) and day.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * True when the date lies after today.
     */
    public static boolean afterToday(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        int y = today.get(Calendar.YEAR);
        int m = today.get(Calendar.MONTH) + 1;
        int d = today.get(Calendar.DAY_OF_MONTH);
        if (year != y) {
            return year > y;
        }
        if (month != m) {
            return month > m;
        }
        return day > d;
    }
}
