package com.dorrotor.base_lib.net.res.distribution;

/**
 * Share materials of a goods item for the one-step share screen; code tells whether the item has
 * any (10000) or is no longer shareable (40008).
 */
public class DistributionShareRes {

    private int code;

    public int getCode() {
        return code;
    }
}
