package com.dorrotor.base_lib.net.bean;

/**
 * A hot search word; isHot marks the ones shown (and counted) as hot.
 */
public class HotSearchBean {

    private String word;
    private boolean isHot;

    public String getWord() {
        return word;
    }

    public boolean getIsHot() {
        return isHot;
    }
}
