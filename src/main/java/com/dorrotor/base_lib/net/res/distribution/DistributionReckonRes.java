package com.dorrotor.base_lib.net.res.distribution;

/**
 * A distributor's estimated earning: seeFlag 1 when it may be shown, the amount in cents.
 */
public class DistributionReckonRes {
    private int seeFlag;
    private long reckonAmount;

    public int getSeeFlag() {
        return seeFlag;
    }

    public long getReckonAmount() {
        return reckonAmount;
    }
}
