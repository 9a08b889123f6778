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

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The week day name of the day that lies offset days from today (周一...周日). */
    public static String getWeekDay(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "HH:mm:ss" cut to "HH:mm"; other text stays as it is, null gives "". */
    public static String HHmmssToHHmm(String time) {
        if (time == null) {
            return "";
        }
        return time.length() == 8 && time.charAt(5) == ':' ? time.substring(0, 5) : time;
    }

    /** True when now lies less than an hour from today's "HH:mm[:ss]" time; unreadable text gives false. */
    public static boolean isInOneHour(String time) {
        if (time == null) {
            return false;
        }
        String[] parts = time.split(":");
        try {
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
            at.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
            at.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 0);
            return Math.abs(System.currentTimeMillis() - at.getTimeInMillis()) < 60 * 60 * 1000L;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Midnight of the given date (month 1-12) in milliseconds. */
    public static long getYearMonthDayMillSeconds(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** A time in milliseconds as "2018.08.08". */
    public static String getYearDotMonthDotDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return String.format(java.util.Locale.CHINA, "%d.%02d.%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The date as "yyyy-MM-dd HH:mm:ss". */
    public static String format(java.util.Date date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(date);
    }
}
