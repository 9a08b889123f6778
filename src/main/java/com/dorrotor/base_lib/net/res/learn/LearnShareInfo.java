package com.dorrotor.base_lib.net.res.learn;

/**
 * The learn share card: its picture, the days learned and the sign period ("yyyy-MM-dd HH:mm:ss").
 */
public class LearnShareInfo {
    private String imgUrl;
    private int totalDays;
    private String startTime;
    private String endTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
