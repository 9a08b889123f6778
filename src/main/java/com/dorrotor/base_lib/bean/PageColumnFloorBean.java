package com.dorrotor.base_lib.bean;

/**
 * One tab of a micro page's floor strip: the floor (component) it jumps to, its text and icon, and
 * whether it is the selected one.
 */
public class PageColumnFloorBean {
    private int floor;
    private String fontContent;
    private String icon;
    private transient boolean select;

    public int getFloor() {
        return floor;
    }

    public String getFontContent() {
        return fontContent;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
