package com.dorrotor.base_lib.net.bean;

/**
 * One course of a math category: its card and its unlock status (1 locked, 2 ready, 3 open).
 */
public class MathCategoryDataListBean {

    private long relaId;
    private String title;
    private String subTitle;
    private String frontCover;
    private int status;
    private boolean isTryOut;

    public long getRelaId() {
        return relaId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public int getStatus() {
        return status;
    }

    public boolean isTryOut() {
        return isTryOut;
    }
}
