package com.dorrotor.base_lib.net.res;

/**
 * The user's progress in the three-order gift activity: taskNo is the number of orders already
 * counted (-1 before the first), and the activity's end and the server's current time in ms.
 */
public class ThreeOrderStatusVO {
    private int taskNo = -1;
    private long endTime;
    private long currentTime;

    public int getTaskNo() {
        return taskNo;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
