/*
 * Date helpers for a baby profile. Two of them check whether a year-month-day string names today
 * or tomorrow on the device clock. The others add 280 days to a start date to get a due date,
 * either returning it as text or checking whether it lies ahead of the current moment. Malformed
 * input never throws out of these helpers: the string checks return false, and the calculators
 * print the parse error and return an empty string or false.
 */
package com.dorrotor.base_lib.widget.baby;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.nlog.NLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BabyBirthdayUtil {
    private static final String tag = "BabyBirthdayUtil";
    public static boolean isSelectToday(final String babyAge) {
        // Null or empty input is false without any parsing.
        if (TextUtils.isEmpty(babyAge)) {
            return false;
        }
        // The string needs at least three hyphen-separated numeric parts in year, month, day order
        // with a 1-based month; too few parts or a non-number throws and is caught below as false,
        // and parts beyond the third are ignored.
        int y = 0, m = 0, d = 0;
        try {
            String[] split = babyAge.split("-");
            y = Integer.parseInt(split[0]);
            m = Integer.parseInt(split[1]);
            d = Integer.parseInt(split[2]);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return isToday(y, m, d);
    }
    public static boolean isSelectTomorrow(final String babyAge) {
        if (TextUtils.isEmpty(babyAge)) {
            return false;
        }
        // Same parsing rules as isSelectToday; only the day compared against differs.
        int y = 0, m = 0, d = 0;
        try {
            String[] split = babyAge.split("-");
            y = Integer.parseInt(split[0]);
            m = Integer.parseInt(split[1]);
            d = Integer.parseInt(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return isTomorrow(y, m, d);
    }

    public static boolean isToday(int y, int m, int d) {
        Calendar cal = Calendar.getInstance();    //获取当前日期
        int day = cal.get(Calendar.DAY_OF_MONTH);    //获取日
        int month = cal.get(Calendar.MONTH);         //获取月份，0表示1月份
        int year = cal.get(Calendar.YEAR);
        // The month argument is 1-based while Calendar.MONTH is 0-based, hence m - 1: for month 3
        // the code compares 2.
        return y == year && m - 1 == month && d == day;
    }

    public static boolean isTomorrow(int y, int m, int d) {
        Calendar cal = Calendar.getInstance();    //获取当前日期
        // Adding a day through Calendar rolls over month and year, so on the last day of a month
        // the expected month is the next one and the day is 1.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        int day = cal.get(Calendar.DAY_OF_MONTH);    //获取日
        int month = cal.get(Calendar.MONTH);         //获取月份，0表示1月份
        int year = cal.get(Calendar.YEAR);
        return y == year && m - 1 == month && d == day;
    }

    /**
     * 根据月经时间计算预产期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 预产期
     */
    public static String calculateDateDueFromMenses(int year, int month, int day) {
        // Builds a colon-separated string for the pattern below. SimpleDateFormat is lenient by
        // default, so single-digit fields parse, and out-of-range values such as month 13 roll
        // into the next year instead of failing.
        String string = year + ":" + month + ":" + day;
        NLog.log(tag, "月经时间为:" + string);
        String datePattern = "yyyy:MM:dd";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        try {
            Date date = sdf.parse(string);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // The date returned is 280 days after the start; for month 1, day 1 of a non-leap year
            // this lands on month 10, day 8 of the same year.
            c.add(Calendar.DAY_OF_MONTH, 280);
            c.setTime(c.getTime());
            int year2 = c.get(Calendar.YEAR);
            int month2 = c.get(Calendar.MONTH) + 1;
            int day2 = c.get(Calendar.DAY_OF_MONTH);
            // The month is turned back to 1-based and month and day are padded to two digits, so
            // the example above ends in -10-08.
            return String.format("%d-%02d-%02d", year2, month2, day2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据月经时间计算预产期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 预产期
     */
    public static String calculateDateDueFromMensesCN(int year, int month, int day) {
        String string = year + ":" + month + ":" + day;
        NLog.log(tag, "月经时间为:" + string);
        String datePattern = "yyyy:MM:dd";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        try {
            Date date = sdf.parse(string);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, 280);
            c.setTime(c.getTime());
            int year2 = c.get(Calendar.YEAR);
            int month2 = c.get(Calendar.MONTH) + 1;
            int day2 = c.get(Calendar.DAY_OF_MONTH);
            // Same calculation as calculateDateDueFromMenses; only the output layout differs, and
            // it is the layout the String overload parses.
            return String.format("%d年%02d月%02d日", year2, month2, day2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 根据月经时间计算预产期
     *
     * @param sDateCN 年月日
     * @return 预产期
     */
    public static String calculateDateDueFromMensesCN(String sDateCN) {
        // Expects the layout produced by the int overload, so that output can be fed back in; text
        // that does not match yields an empty string.
        String datePattern = "yyyy年MM月dd日";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        try {
            Date date = sdf.parse(sDateCN);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, 280);
            c.setTime(c.getTime());
            int year2 = c.get(Calendar.YEAR);
            int month2 = c.get(Calendar.MONTH) + 1;
            int day2 = c.get(Calendar.DAY_OF_MONTH);
            return String.format("%d年%02d月%02d日", year2, month2, day2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 预产期是否在今天之后
     */
    public static boolean isValidDateDueFromMenses(int year, int month, int day) {
        String string = year + ":" + month + ":" + day;
        NLog.log(tag, "月经时间为:" + string);
        String datePattern = "yyyy:MM:dd";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        try {
            Date date = sdf.parse(string);
            // calendar1 holds the due date at midnight of that day, while calendar2 holds the
            // current moment including its time of day.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            calendar1.add(Calendar.DAY_OF_MONTH, 280);
            NLog.log(tag, "预产期为:" + calendar1.get(Calendar.YEAR) + "," + (calendar1.get(Calendar.MONTH) + 1) + "," + calendar1.get(Calendar.DAY_OF_MONTH));

            Calendar calendar2 = Calendar.getInstance();
            NLog.log(tag, "今天为:" + calendar2.get(Calendar.YEAR) + "," + (calendar2.get(Calendar.MONTH) + 1) + "," + calendar2.get(Calendar.DAY_OF_MONTH));
            // Because the due date sits at midnight, a due date of today normally already lies
            // before now and returns false; only later days reach true.
            if (calendar1.before(calendar2)) {
                NLog.log(tag, "预产期在今天之前");
                return false;
            }
            if (calendar1.equals(Calendar.getInstance())) {
                NLog.log(tag, "预产期等于今天");
                return false;
            }
            NLog.log(tag, "预产期在今天之后");
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure counts as not valid.
        return false;
    }
}
