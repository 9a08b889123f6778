package com.dorrotor.base_lib.utils;

import java.util.Calendar;

/**
 * Age checks on a birthday given in ms.
 */
public final class AgeUtils {

    private AgeUtils() {
    }

    /** True when six months or more have passed since the birthday. */
    public static boolean isGreaterThan6Month(long birthDay) {
        Calendar sixMonths = Calendar.getInstance();
        sixMonths.setTimeInMillis(birthDay);
        sixMonths.add(Calendar.MONTH, 6);
        return System.currentTimeMillis() >= sixMonths.getTimeInMillis();
    }
}
