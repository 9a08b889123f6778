package com.dorrotor.base_lib.net.res.vote;

/**
 * Answer to a rating: containAppStoreRate 1 when the app may ask for a store review.
 */
public class RateRes {
    private int containAppStoreRate;

    public int getContainAppStoreRate() {
        return containAppStoreRate;
    }
}
