package com.dorrotor.base_lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers in the device's time zone.
 */
public final class TimeFormatterUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private TimeFormatterUtils() {
    }

    /**
     * Midnight (00:00:00.000) of the day of the given time, in milliseconds.
     */
    public static long getZeroTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The time of day of the given time, in milliseconds since that day's midnight.
     */
    public static long getTimestampHHMMSS(long timeMillis) {
        return timeMillis - getZeroTime(timeMillis);
    }

    /**
     * Calendar days from the day of start to the day of end (0 on the same day).
     */
    public static long getInterval(long start, long end) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(getZeroTime(start));
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(getZeroTime(end));
        // Rounded, so a daylight-saving hour does not lose a day.
        long diff = b.getTimeInMillis() - a.getTimeInMillis()
                + (b.get(Calendar.DST_OFFSET) - a.get(Calendar.DST_OFFSET));
        return Math.round(diff / (double) DAY_MILLIS);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        return getZeroTime(date1.getTime()) == getZeroTime(date2.getTime());
    }

    public static boolean isToday(long timeMillis) {
        return getZeroTime(timeMillis) == getZeroTime(System.currentTimeMillis());
    }

    /**
     * True when the date's day lies the given number of days or more before today.
     */
    public static boolean isSpecDaysBehindTodayDate(Date date, int days) {
        if (date == null) {
            return true;
        }
        return getInterval(date.getTime(), System.currentTimeMillis()) >= days;
    }

    /**
     * The day x days after the given one, as "yyyy-MM-dd".
     */
    public static String getXDaysAfterSpecialDay(Date date, int x) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, x);
        return formatToYYMMDD(calendar.getTimeInMillis());
    }

    /**
     * The day x days before the given one, as "yyyy年MM月dd日".
     */
    public static String getXDaysBeforeSpecialDayCN(Date date, int x) {
        return getXDaysAfterSpecialDayCN(date, -x);
    }

    /**
     * True when the day "yyyy-M-d" lies no more than x days after today (false if it can't be read).
     */
    public static boolean isXDaysBehindToday(String date, int x) {
        return isXDaysBehindToday(date, "yyyy-M-d", x);
    }

    /**
     * As isXDaysBehindToday, for a day written "yyyy年MM月dd日".
     */
    public static boolean isXDaysBehindTodayCN(String date, int x) {
        return isXDaysBehindToday(date, "yyyy年MM月dd日", x);
    }

    private static boolean isXDaysBehindToday(String date, String pattern, int x) {
        try {
            Date day = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return day != null && getInterval(System.currentTimeMillis(), day.getTime()) <= x;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * The day x days after the given one, as "yyyy年MM月dd日".
     */
    public static String getXDaysAfterSpecialDayCN(Date date, int x) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, x);
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(calendar.getTime());
    }

    /** "MM.dd". */
    public static String formatMMDD(long timeMillis) {
        return new SimpleDateFormat("MM.dd", Locale.CHINA).format(new Date(timeMillis));
    }

    /** The day without leading zeros, e.g. "5月1日". */
    public static String formatChineseMMdd2(long timeMillis) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(timeMillis));
    }

    public static String formatToYYMMDD(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * "yyyy.MM.dd".
     */
    public static String formatToYYMMDDDOT(long timeMillis) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * A duration or position in ms as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public static String convertToHHMMSS(int millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(java.util.Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /** A video's length in ms as "mm:ss" ("hh:mm:ss" from one hour on). */
    public static String convertToHHMMSS(long millis) {
        return convert2StrStyle1(millis);
    }

    /**
     * A time span in ms in words: "x天x小时x分x秒", leading zero units left out ("5分03秒").
     */
    public static String convertToXDXHMMSS(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        text.append(minutes).append("分");
        text.append(String.format(java.util.Locale.CHINA, "%02d", seconds)).append("秒");
        return text.toString();
    }

    /**
     * A duration given in seconds as text (an audio's "120.5"); "" when it is no number.
     */
    public static String convertToXDXHMMSS(String seconds) {
        try {
            return convertToXDXHMMSS((long) (Float.parseFloat(seconds) * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * How long ago a time was: "刚刚" within a minute, then minutes, hours, days ago, and the date
     * from 30 days on.
     */
    public static String getTimeSpanDesc(long timeMillis) {
        long span = System.currentTimeMillis() - timeMillis;
        if (span < 60 * 1000L) {
            return "刚刚";
        }
        if (span < 60 * 60 * 1000L) {
            return span / (60 * 1000L) + "分钟前";
        }
        if (span < 24 * 60 * 60 * 1000L) {
            return span / (60 * 60 * 1000L) + "小时前";
        }
        if (span < 30 * 24 * 60 * 60 * 1000L) {
            return span / (24 * 60 * 60 * 1000L) + "天前";
        }
        return formatToYYMMDD(timeMillis);
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time string; 0 when empty or not such a time.
     */
    public static long getMillSecondByTimeStr(String timeStr) {
        if (timeStr == null || timeStr.trim().isEmpty()) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeStr.trim());
            return date == null ? 0 : date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Milliseconds of a limit-time-buy moment given as "yyyy-MM-dd HH:mm:ss"; 0 when empty or not
     * such a time.
     */
    public static long getLTBTimeFromStr(String timeStr) {
        return getMillSecondByTimeStr(timeStr);
    }

    /**
     * Whether more than 24 hours have passed since the given time in milliseconds.
     */
    public static boolean isOver24Hours(long time) {
        return System.currentTimeMillis() - time > 24 * 60 * 60 * 1000L;
    }

    /**
     * The time of a chat message: "HH:mm" today, else as {@link #getTimeSpanDesc(long)} words the day.
     */
    public static String getTimeSpanDesc2(long timeMillis) {
        long now = System.currentTimeMillis();
        if (getZeroTime(timeMillis) == getZeroTime(now)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(timeMillis));
        }
        return dayDesc(timeMillis, now);
    }

    private static String dayDesc(long timeMillis, long now) {
        if (getInterval(timeMillis, now) == 1) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        String pattern = then.get(Calendar.YEAR) == today.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * A date written "yyyy-MM-dd" (time part ignored) in Chinese form, "yyyy年MM月dd日"; text in
     * another form comes back as it is.
     */
    public static String formatENtoCH(String date) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat en = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            en.setLenient(false);
            Date d = en.parse(date.length() > 10 ? date.substring(0, 10) : date);
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(d);
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** {@link #convertToXDXHMMSS(long)} for an int length in ms (Kotlin callers). */
    public static String convertToXDXHMMSS(int millis) {
        return convertToXDXHMMSS((long) millis);
    }

    /** The time now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * The time of a date to the second (yyyy-MM-dd HH:mm:ss), as milliseconds: what a comment made
     * here carries as its creation time.
     */
    public static long convertToYYMMDDHHMMSS(Date date) {
        return date.getTime() / 1000L * 1000L;
    }

    /** When a series course lesson comes online, as "M月d日 HH:mm". */
    public static String formatSeriesCourseLevel2OnSaleTime(long timeMillis) {
        return new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * "MM月dd日 HH:mm:ss".
     */
    public static String formatChineseMMddHHmmss2(long timeMillis) {
        return new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.CHINA).format(new Date(timeMillis));
    }

    /** A player position or duration in ms as "mm:ss" ("hh:mm:ss" from one hour on). */
    public static String convert2StrStyle1(long millis) {
        return convertToHHMMSS((int) Math.min(millis, Integer.MAX_VALUE));
    }

    /** A recording's time, as "MM月dd日 HH:mm". */
    public static String formatChineseMMddHHmm3(long timeMillis) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * The day of the time in Chinese form, e.g. "05月01日".
     */
    public static String formatChineseMMdd(long timeMillis) {
        return new java.text.SimpleDateFormat("MM月dd日", java.util.Locale.CHINA).format(new java.util.Date(timeMillis));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to its day in Chinese form ("05月01日"); "" when it does not parse.
     */
    public static String formatYYMMDDHHMMSS2ChineseMMdd(String time) {
        try {
            java.util.Date date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time);
            return formatChineseMMdd(date.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A time given as text: milliseconds are worded as {@link #getTimeSpanDesc(long)} does; any other
     * text (a time already worded) is shown as it is.
     */
    public static String getTimeSpanDesc(String time) {
        try {
            return getTimeSpanDesc(Long.parseLong(time));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * A time span in ms as "hh:mm:ss", hours counted on past a day (a coupon's time left).
     */
    public static String convertXHMMSS2(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.CHINA, "%02d:%02d:%02d",
                totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60);
    }

    /**
     * True when the date ("yyyy-MM-dd") lies the given number of days or more before today; an
     * unreadable date counts as long past.
     */
    public static boolean isXDaysBeforeToday(int days, String date) {
        try {
            return isSpecDaysBehindTodayDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date), days);
        } catch (Exception e) {
            return true;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" as "yyyy.MM.dd"; text that does not parse is given back as it is. */
    public static String formatyyyyMMddHHmmssToyyyyDotMMDotdd(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date);
        } catch (Exception e) {
            return time;
        }
    }

    /** A count down split into days and zero-padded hours, minutes and seconds. */
    public static class CountDownInfo {
        public String day;
        public String hour;
        public String minute;
        public String second;
    }

    /**
     * Splits the time left until a moment (ms) into days, hours, minutes and seconds; with splitDay
     * false the days stay in the hours and day is empty (a limited-time sale's "HH:mm:ss"). A past
     * moment gives zeros.
     */
    public static CountDownInfo spanCountdownTime(long time, boolean splitDay) {
        long left = Math.max(0, time - System.currentTimeMillis()) / 1000;
        CountDownInfo countdown = new CountDownInfo();
        countdown.day = splitDay ? String.valueOf(left / 86400) : "";
        countdown.hour = String.format(Locale.CHINA, "%02d", splitDay ? left % 86400 / 3600 : left / 3600);
        countdown.minute = String.format(Locale.CHINA, "%02d", left % 3600 / 60);
        countdown.second = String.format(Locale.CHINA, "%02d", left % 60);
        return countdown;
    }

    /** Whether two times in ms fall on the same day. */
    public static boolean isSameDay(long time1, long time2) {
        return isSameDay(new Date(time1), new Date(time2));
    }

    /** The day one year after the given time (ms), as "yyyy.MM.dd": where a renewed membership ends. */
    public static String getNextYear(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.add(Calendar.YEAR, 1);
        return formatToYYMMDDDOT(calendar.getTimeInMillis());
    }

    /** The same for a membership that starts anew at the given time. */
    public static String getNextYear1(long timeMillis) {
        return getNextYear(timeMillis);
    }
    /** A countdown in ms as "dd:HH:mm:ss". */
    public static String convertToDDHHMMSS(long millis) {
        long left = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d:%02d", left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60);
    }

    /** A countdown in ms in words, "x天HH时mm分ss秒", the day left out when zero. */
    public static String convertToXDHHMMSS_CH(long millis) {
        long left = Math.max(0, millis) / 1000;
        String time = String.format(Locale.CHINA, "%02d时%02d分%02d秒", left % 86400 / 3600, left % 3600 / 60, left % 60);
        return left >= 86400 ? left / 86400 + "天" + time : time;
    }

    /**
     * Calendar days from today to the day of endTime (negative once it has passed).
     */
    public static long getLastDays(long endTime) {
        return getInterval(System.currentTimeMillis(), endTime);
    }

    /** A duration in seconds as "mm:ss" ("hh:mm:ss" from one hour on). */
    public static String convertToHHMMSS2(int seconds) {
        return convertToHHMMSS((int) Math.min(seconds * 1000L, Integer.MAX_VALUE));
    }

    /** The start (ms) of a limited-time sale's session: "HH:mm" on its day, else "M.d HH:mm". */
    public static String getLTBStartStr(long startDate) {
        return new SimpleDateFormat(isSameDay(startDate, System.currentTimeMillis()) ? "HH:mm" : "M.d HH:mm",
                Locale.CHINA).format(new Date(startDate));
    }
}
