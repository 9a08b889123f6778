package com.dorrotor.base_lib.net.res.learn;

/**
 * Today's sign mission after a share: whether it is complete and the share streak and total.
 */
public class MissionCompleteInfoBean {
    private int isComplete;
    private int shareConsecutiveDays;
    private int shareTotalDays;
    private int signAndShareConsecutiveDays;
    private int signAndShareTotalDays;

    public int getIsComplete() {
        return isComplete;
    }

    public int getShareConsecutiveDays() {
        return shareConsecutiveDays;
    }

    public int getShareTotalDays() {
        return shareTotalDays;
    }

    public int getSignAndShareConsecutiveDays() {
        return signAndShareConsecutiveDays;
    }

    public int getSignAndShareTotalDays() {
        return signAndShareTotalDays;
    }
}
