package com.dorrotor.base_lib.net.res.learn;

/**
 * Statistics of the early-learning tasks: the baby (head, name, age in months), the sign activity
 * the user is in (activityType: 1 the 21-day streak, 2 the 300-day goal, other positive values the
 * 100-day goal, 0 or less none) and the days signed so far.
 */
public class EarlyTaskStatisticsRes {
    private String babyHead;
    private String babyName;
    private int monthPhase;
    private int activityType;
    private int taskTotalDays;

    public String getBabyHead() {
        return babyHead;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getMonthPhase() {
        return monthPhase;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTaskTotalDays() {
        return taskTotalDays;
    }
}
