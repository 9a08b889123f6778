package com.dorrotor.base_lib.net.res.learn;

/**
 * One day of a sign calendar month: signed (isComplete 1), by a sign card (isCompensate 1), and the day's sign and share missions.
 */
public class MissionCalendarBean {
    private int day;
    private int isComplete;
    private int isCompensate;
    private int isSign;
    private int isShare;

    public int getDay() {
        return day;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getIsCompensate() {
        return isCompensate;
    }

    public boolean isComplete() {
        return isComplete == 1;
    }

    public boolean isSign() {
        return isSign == 1;
    }

    public boolean isShare() {
        return isShare == 1;
    }
}
