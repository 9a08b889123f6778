package com.dorrotor.base_lib.net.member;

/**
 * One member right: its type, its order, and the short title, text and icon that list it.
 */
public class RightsBean {
    private int rightsType;
    private int sort;
    private String shortTitle;
    private String shortDesc;
    private String indexIcon;

    public int getRightsType() {
        return rightsType;
    }

    public int getSort() {
        return sort;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getIndexIcon() {
        return indexIcon;
    }
}
