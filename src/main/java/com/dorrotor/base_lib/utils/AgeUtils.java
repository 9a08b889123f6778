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

    /** A phase in months as an age: 6 gives "6个月", 12 gives "1岁", 14 gives "1岁2个月". */
    public static String countPhaseMouth(int phaseMonth) {
        int years = phaseMonth / 12;
        int months = phaseMonth % 12;
        if (years == 0) {
            return months + "个月";
        }
        return months == 0 ? years + "岁" : years + "岁" + months + "个月";
    }
}
