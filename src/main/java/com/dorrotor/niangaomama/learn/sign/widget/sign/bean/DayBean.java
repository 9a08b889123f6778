/*
 * Holds a date as a year, a 1-based month and a day, built from epoch milliseconds in the default
 * time zone, and renders it as a packed int or as text.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign.bean;

import java.util.Calendar;

public class DayBean {
    private int mYear;
    private int mMonth;
    private int mDay;

    public DayBean() {
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added to keep mMonth in the range 1..12.
     */
    public DayBean(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        mYear = year;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int month) {
        mMonth = month;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        mDay = day;
    }

    /**
     * Packs the date as year*10000 + month*100 + day; for example, month 5 and day 7 add 507.
     * While month and day stay below 100, a later date always yields a larger int, so values can
     * be compared directly.
     */
    public int getValue() {
        return mYear * 100 * 100 + mMonth * 100 + mDay;
    }

    /**
     * No zero padding is applied, so month 5 and day 7 end in ".5.7".
     */
    public String getDateString() {
        return mYear + "." + mMonth + "." + mDay;
    }

    public String getCNSimpleDataString() {
        return mYear + "年" + mMonth + "月";
    }


    public String getCNDataString() {
        return mYear + "年" + mMonth + "月" + mDay + "日";
    }
}
