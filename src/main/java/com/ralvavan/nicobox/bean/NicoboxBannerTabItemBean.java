package com.ralvavan.nicobox.bean;

/**
 * One bottom tab of the home page as configured online: tabName picks the tab (see
 * NicoboxMainHomeTabKey.nameKeyMap) and text is the label shown under it.
 */
public class NicoboxBannerTabItemBean {

    private String tabName;
    private String text;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
