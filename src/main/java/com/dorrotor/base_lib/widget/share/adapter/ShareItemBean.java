package com.dorrotor.base_lib.widget.share.adapter;

/**
 * One way of sharing in the share panel: its label and icon.
 */
public class ShareItemBean {

    private final String text;
    private final int icon;

    public ShareItemBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
