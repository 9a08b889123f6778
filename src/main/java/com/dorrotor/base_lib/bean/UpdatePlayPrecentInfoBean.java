package com.dorrotor.base_lib.bean;

/**
 * Answer to a play-progress update: the progress the server stored.
 */
public class UpdatePlayPrecentInfoBean {

    private float playPercent;

    public float getPlayPercent() {
        return playPercent;
    }
}
